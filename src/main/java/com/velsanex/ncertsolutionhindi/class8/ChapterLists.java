/*
 * Fills caller-supplied ArrayLists of ChapterModel entries with fixed chapter data, using one
 * method per list. Each method first appends a set run of entries, with text taken from
 * LongKeyText.lookup using constant keys. It then walks the list from index 0 and gives every
 * entry a chapter number and a shared title; all but one method also set a numbered PDF name built
 * from the entry's 1-based position. The singleton keeps no state, and only the list passed in is
 * changed, so the methods do not depend on one another or on call order. Numbering always starts
 * at index 0, so entries already in a list are renumbered together with the new ones.
 */
package com.velsanex.ncertsolutionhindi.class8;

import com.velsanex.ncertsolutionhindi.model.ChapterModel;

import app.text.LongKeyText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Has no fields besides INSTANCE, so each method's effect stays within the ArrayList it receives.
 * No method clears that list first, so calling one twice on the same list doubles its entries and
 * renumbers them all from 1.
 */
public final class ChapterLists {

    /**
     * The one shared instance; callers reach the fill methods through it because the constructor
     * is private.
     */
    public static final ChapterLists INSTANCE = new ChapterLists();

    private ChapterLists() {
    }

    /**
     * Appends ten one-string entries. It then gives every entry a chapter number and a PDF name,
     * both produced by String.format from the entry's 1-based position, plus one shared title.
     * Unlike several sibling methods, it never calls setNewPas.
     */
    public final void populateNumberedWithSubsections(ArrayList<ChapterModel> list) {
        // Kotlin's runtime parameter check: a null list throws here, before any entry is built or
        // added.
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-37704443570533L));
        // Every entry in this method passes the same trailing arguments, so entries differ only by
        // this first looked-up string until the loop below sets more fields.
        list.add(new ChapterModel(LongKeyText.lookup(-37725918407013L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-37841882524005L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-37914896968037L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-37992206379365L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-38082400692581L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-38164005071205L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-38206954744165L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-38279969188197L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-38318623893861L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-38383048403301L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        // The loop runs from index 0 up to this last index, not from the first appended entry. A
        // list that already held two entries ends with twelve, and the first of the ten new ones
        // gets number 3.
        int index = list.size() - 1;
        if (index >= 0) {
            int i = 0;
            while (true) {
                // number is the 1-based position used by both patterns; for example, the entry at
                // index 4 gets 5.
                int number = i + 1;
                // The local refers to the same object as the list slot, so the setters change the
                // entry in place and nothing has to be stored back.
                ChapterModel chapterModel = list.get(i);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The looked-up pattern receives exactly one argument; Arrays.copyOf only rebuilds
                // the one-element varargs array that holds the boxed number.
                String format = String.format(LongKeyText.lookup(-38447472912741L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                // Asserts that the formatted text is non-null before it is stored; String.format
                // does not return null, so this passes on every normal input.
                Intrinsics.checkNotNullExpressionValue(format, LongKeyText.lookup(-38460357814629L));
                chapterModel.setChapterNo(format);
                // Each entry receives the same title, read through one fixed key.
                list.get(i).setTitleName(LongKeyText.lookup(-38627861539173L));
                ChapterModel pdfChapter = list.get(i);
                // The PDF name uses its own pattern, separate from the chapter-number pattern, but
                // the same position number.
                String pdfName = String.format(LongKeyText.lookup(-38700875983205L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                Intrinsics.checkNotNullExpressionValue(pdfName, LongKeyText.lookup(-38739530688869L));
                pdfChapter.setPdfName(pdfName);
                // The exit test comes after the entry is filled. With ten entries, index is 9, so
                // at i = 9 number becomes 10 > 9 and the method returns only once the tenth entry
                // is done.
                if (number > index) {
                    return;
                } else {
                    i = number;
                }
            }
        }
    }

    /**
     * Appends six one-string entries. The chapter number here is a looked-up prefix joined to the
     * position rather than a formatted string. Each entry also gets a formatted PDF name, a shared
     * title and setNewPas(true).
     */
    public final void populateNumberedWithDetails(ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-26241175857509L));
        list.add(new ChapterModel(LongKeyText.lookup(-26262650693989L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-26339960105317L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-26447334287717L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-26576183306597L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-26756571933029L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-26851061213541L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        int index = list.size() - 1;
        // Always true after the six adds, so the loop body runs at least once.
        if (index >= 0) {
            int i = 0;
            while (true) {
                int number = i + 1;
                // (i + 1) is in parentheses so it is added before string joining. Without them,
                // the third entry (i = 2) would get the prefix followed by "21" instead of "3".
                list.get(i).setChapterNo(LongKeyText.lookup(-27040039774565L) + (i + 1));
                list.get(i).setTitleName(LongKeyText.lookup(-27044334741861L));
                ChapterModel chapterModel = list.get(i);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // Only the PDF name goes through String.format here; for the sixth entry it
                // receives 6.
                String format = String.format(LongKeyText.lookup(-27164593826149L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, LongKeyText.lookup(-27203248531813L));
                chapterModel.setPdfName(format);
                // Applied on every pass, so rerunning the method on the same list leaves the flag
                // true on the earlier entries as well.
                list.get(i).setNewPas(true);
                if (number > index) {
                    return;
                } else {
                    i = number;
                }
            }
        }
    }

    /**
     * Appends six entries, each built from two looked-up strings, then sets the chapter number, a
     * shared title and setNewPas(true). This is the only method in the class that never calls
     * setPdfName, so these entries keep whatever PDF name the ChapterModel constructor gave them.
     */
    public final void populateWithSubtitlesAndSelection(ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-27370752256357L));
        // Every constructor call in this class that passes a second string uses 32764 as the
        // trailing integer, and every one-string call uses 32766.
        list.add(new ChapterModel(LongKeyText.lookup(-27392227092837L), LongKeyText.lookup(-27568320751973L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-27602680490341L), LongKeyText.lookup(-27727234541925L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-27761594280293L), LongKeyText.lookup(-27868968462693L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-27903328201061L), LongKeyText.lookup(-28027882252645L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-28066536958309L), LongKeyText.lookup(-28186796042597L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-28225450748261L), LongKeyText.lookup(-28302760159589L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        int index = list.size() - 1;
        if (index >= 0) {
            int i = 0;
            while (true) {
                int number = i + 1;
                // Same prefix-plus-position form as in populateNumberedWithDetails; the fourth
                // entry gets the prefix followed by 4.
                list.get(i).setChapterNo(LongKeyText.lookup(-28341414865253L) + (i + 1));
                list.get(i).setTitleName(LongKeyText.lookup(-28345709832549L));
                list.get(i).setNewPas(true);
                // With six entries, index is 5, so the method returns after i = 5, when number
                // reaches 6.
                if (number > index) {
                    return;
                } else {
                    i = number;
                }
            }
        }
    }

    /**
     * Appends seventeen one-string entries and numbers them in two runs. The outer loop fills
     * indices 0 to 8 with one chapter pattern, one title and one PDF pattern. After index 8 it
     * hands over to the inner loop, which fills index 9 to the end with a second set of patterns
     * and a different title, then returns.
     */
    public final void populateSeventeenWithSubnumbering(ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-34968549402981L));
        list.add(new ChapterModel(LongKeyText.lookup(-34990024239461L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-35161822931301L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-35294966917477L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-35389456197989L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-35539780053349L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-35621384431973L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-35711578745189L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-35806068025701L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-35904852273509L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-36003636521317L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-36111010703717L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-36158255343973L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-36274219460965L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-36347233904997L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-36411658414437L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-36523327564133L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-36647881615717L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        // Unlike the other methods, this loop has no bound taken from the list size and always
        // goes through index 8. It therefore needs at least nine entries in the list; the
        // seventeen adds above supply them, and with fewer, list.get would throw
        // IndexOutOfBoundsException.
        int i = 0;
        while (true) {
            int number = i + 1;
            ChapterModel chapterModel = list.get(i);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Indices 0 to 8 get positions 1 to 9 in both the chapter number and the PDF name.
            String format = String.format(LongKeyText.lookup(-36781025601893L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, LongKeyText.lookup(-36793910503781L));
            chapterModel.setChapterNo(format);
            list.get(i).setTitleName(LongKeyText.lookup(-36961414228325L));
            ChapterModel pdfChapter = list.get(i);
            String pdfName = String.format(LongKeyText.lookup(-37034428672357L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
            Intrinsics.checkNotNullExpressionValue(pdfName, LongKeyText.lookup(-37073083378021L));
            pdfChapter.setPdfName(pdfName);
            // The switch happens only after index 8 has been filled, because number is 9 at that
            // point.
            if (number > 8) {
                // Entries from the tenth on use their own formats, with PDF numbers counted again from 1.
                int position = 9;
                // pdfNumber starts from 0 here, so the tenth entry's PDF name gets 1 while its
                // chapter number continues at 10.
                int pdfNumber = 0;
                // Bounded by the list's current size; with seventeen entries, positions 9 to 16
                // are filled, which is eight passes.
                while (position < list.size()) {
                    int nextPosition = position + 1;
                    ChapterModel chapterModel2 = list.get(position);
                    StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
                    // nextPosition is position + 1, so chapter numbers carry on from the first
                    // run: position 9 gives 10 and position 16 gives 17.
                    String format2 = String.format(LongKeyText.lookup(-37240587102565L), Arrays.copyOf(new Object[]{Integer.valueOf(nextPosition)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, LongKeyText.lookup(-37253472004453L));
                    chapterModel2.setChapterNo(format2);
                    // Uses a different title key from the one given to the first nine entries.
                    list.get(position).setTitleName(LongKeyText.lookup(-37420975728997L));
                    ChapterModel pdfChapter2 = list.get(position);
                    // The PDF number counts from the restart: position 9 gives 1, position 12
                    // gives 4, and position 16 gives 8.
                    String pdfName2 = String.format(LongKeyText.lookup(-37493990173029L), Arrays.copyOf(new Object[]{Integer.valueOf(pdfNumber + 1)}, 1));
                    Intrinsics.checkNotNullExpressionValue(pdfName2, LongKeyText.lookup(-37536939845989L));
                    pdfChapter2.setPdfName(pdfName2);
                    // Raised alongside position, so pdfNumber always stays exactly nine below
                    // position.
                    pdfNumber++;
                    position = nextPosition;
                }
                // Returning inside the outer loop is the only way this method ends, because the
                // outer while has no condition of its own.
                return;
            }
            i = number;
        }
    }

    /**
     * Appends five one-string entries. It gives each a formatted chapter number, a shared title, a
     * formatted PDF name and setNewPas(true), combining the String.format numbering of
     * populateNumberedWithSubsections with the flag.
     */
    public final void populateFiveWithSelection(ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-31661424585061L));
        list.add(new ChapterModel(LongKeyText.lookup(-31682899421541L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-31760208832869L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-31837518244197L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-31914827655525L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-31992137066853L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        int index = list.size() - 1;
        if (index >= 0) {
            int i = 0;
            while (true) {
                int number = i + 1;
                ChapterModel chapterModel = list.get(i);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // For the fifth entry, number is 5, and the same value goes into both the chapter
                // pattern and the PDF pattern.
                String format = String.format(LongKeyText.lookup(-32069446478181L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, LongKeyText.lookup(-32082331380069L));
                chapterModel.setChapterNo(format);
                list.get(i).setTitleName(LongKeyText.lookup(-32249835104613L));
                ChapterModel pdfChapter = list.get(i);
                String pdfName = String.format(LongKeyText.lookup(-32395863992677L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                Intrinsics.checkNotNullExpressionValue(pdfName, LongKeyText.lookup(-32434518698341L));
                pdfChapter.setPdfName(pdfName);
                // Every entry of this list is flagged, on each pass.
                list.get(i).setNewPas(true);
                // index is 4 here, so the method returns once number reaches 5.
                if (number > index) {
                    return;
                } else {
                    i = number;
                }
            }
        }
    }

    /**
     * Appends sixteen entries, and only the first two carry a second string. Numbering, title, PDF
     * name and flag follow the same loop as populateNumberedWithDetails.
     */
    public final void populateSubtitledWithNumbering(ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-16766478002533L));
        // The second looked-up string is passed only for these first two entries; the later
        // fourteen use the one-string form.
        list.add(new ChapterModel(LongKeyText.lookup(-16787952839013L), LongKeyText.lookup(-16830902511973L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-16865262250341L), LongKeyText.lookup(-16968341465445L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17002701203813L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17092895517029L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17174499895653L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17251809306981L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17320528783717L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17376363358565L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17449377802597L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17578226821477L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17668421134693L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17724255709541L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17788680218981L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17904644335973L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-17947594008933L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-18016313485669L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        // For a list that was empty, index is 15, so the loop ends once the sixteenth entry is
        // filled.
        int index = list.size() - 1;
        if (index >= 0) {
            int i = 0;
            while (true) {
                int number = i + 1;
                // The prefix is joined to the position, so the sixteenth entry (i = 15) gets the
                // prefix followed by 16.
                list.get(i).setChapterNo(LongKeyText.lookup(-18115097733477L) + (i + 1));
                list.get(i).setTitleName(LongKeyText.lookup(-18119392700773L));
                ChapterModel chapterModel = list.get(i);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The PDF pattern receives the same 1-based number as the chapter text.
                String format = String.format(LongKeyText.lookup(-18231061850469L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, LongKeyText.lookup(-18269716556133L));
                chapterModel.setPdfName(format);
                list.get(i).setNewPas(true);
                if (number > index) {
                    return;
                } else {
                    i = number;
                }
            }
        }
    }

    /**
     * Appends fifteen one-string entries, then sets the chapter number as prefix plus position,
     * one shared title and a formatted PDF name. setNewPas is not called here.
     */
    public final void populateFifteenNumbered(ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-33551210195301L));
        list.add(new ChapterModel(LongKeyText.lookup(-33572685031781L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-33619929672037L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-33748778690917L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-33796023331173L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-33899102546277L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-33972116990309L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-34070901238117L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-34126735812965L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-34212635158885L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-34264174766437L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-34315714373989L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-34393023785317L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-34483218098533L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-34607772150117L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-34642131888485L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        // For a list that was empty, index is 14, and every one of the fifteen entries is visited
        // once.
        int index = list.size() - 1;
        if (index >= 0) {
            int i = 0;
            while (true) {
                int number = i + 1;
                // The fifteenth entry (i = 14) gets the prefix followed by 15.
                list.get(i).setChapterNo(LongKeyText.lookup(-34689376528741L) + (i + 1));
                list.get(i).setTitleName(LongKeyText.lookup(-34693671496037L));
                ChapterModel chapterModel = list.get(i);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // Each PDF name is built from the looked-up pattern with the entry's position,
                // from 1 to 15.
                String format = String.format(LongKeyText.lookup(-34762390972773L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, LongKeyText.lookup(-34801045678437L));
                chapterModel.setPdfName(format);
                if (number > index) {
                    return;
                } else {
                    i = number;
                }
            }
        }
    }

    /**
     * Appends ten entries; the first and the fifth to eighth carry a second string. It then fills
     * them the same way as populateNumberedWithDetails, including setNewPas(true).
     */
    public final void populateTenWithSubtitles(ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-24883966191973L));
        // Uses the two-string form, like the entries at positions 5 to 8; positions 2 to 4, 9 and
        // 10 use one string.
        list.add(new ChapterModel(LongKeyText.lookup(-24905441028453L), LongKeyText.lookup(-24969865537893L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-25004225276261L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-25098714556773L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-25201793771877L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-25270513248613L), LongKeyText.lookup(-25326347823461L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-25360707561829L), LongKeyText.lookup(-25480966646117L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-25515326384485L), LongKeyText.lookup(-25592635795813L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-25626995534181L), LongKeyText.lookup(-25712894880101L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-25747254618469L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-25794499258725L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        // For a list that was empty, index is 9, so numbering runs from 1 to 10 across the mixed
        // entries without regard to which constructor form built them.
        int index = list.size() - 1;
        if (index >= 0) {
            int i = 0;
            while (true) {
                int number = i + 1;
                list.get(i).setChapterNo(LongKeyText.lookup(-25893283506533L) + (i + 1));
                list.get(i).setTitleName(LongKeyText.lookup(-25897578473829L));
                ChapterModel chapterModel = list.get(i);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The PDF number follows the list position, not the constructor form; the fifth
                // entry gets 5.
                String format = String.format(LongKeyText.lookup(-26035017427301L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, LongKeyText.lookup(-26073672132965L));
                chapterModel.setPdfName(format);
                list.get(i).setNewPas(true);
                if (number > index) {
                    return;
                } else {
                    i = number;
                }
            }
        }
    }

    /**
     * Appends six one-string entries and fills them as populateTenWithSubtitles does:
     * prefix-plus-position chapter number, shared title, formatted PDF name and setNewPas(true).
     */
    public final void populateSixNumbered(ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-24153821751653L));
        list.add(new ChapterModel(LongKeyText.lookup(-24175296588133L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-24205361359205L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-24355685214565L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-24445879527781L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-24467354364261L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-24497419135333L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        int index = list.size() - 1;
        if (index >= 0) {
            int i = 0;
            while (true) {
                int number = i + 1;
                // The sixth entry (i = 5) gets the prefix followed by 6.
                list.get(i).setChapterNo(LongKeyText.lookup(-24548958742885L) + (i + 1));
                list.get(i).setTitleName(LongKeyText.lookup(-24553253710181L));
                ChapterModel chapterModel = list.get(i);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = String.format(LongKeyText.lookup(-24677807761765L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, LongKeyText.lookup(-24716462467429L));
                chapterModel.setPdfName(format);
                list.get(i).setNewPas(true);
                // index is 5 here, so the method returns after the sixth entry.
                if (number > index) {
                    return;
                } else {
                    i = number;
                }
            }
        }
    }

    /**
     * Appends eighteen one-string entries and fills the chapter number, title and PDF name without
     * setting the flag, matching populateFifteenNumbered.
     */
    public final void populateEighteenNumbered(ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-28465968916837L));
        list.add(new ChapterModel(LongKeyText.lookup(-28487443753317L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-28680717281637L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-28831041136997L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-28994249894245L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-29178933487973L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-29363617081701L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-29556890610021L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-29775933942117L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-29973502437733L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-30076581652837L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-30205430671717L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-30377229363557L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-30463128709477L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-30669287139685L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-30849675766117L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-30969934850405L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-31150323476837L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-31300647332197L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        // For a list that was empty, index is 17, the largest index used by any method in this
        // class.
        int index = list.size() - 1;
        if (index >= 0) {
            int i = 0;
            while (true) {
                int number = i + 1;
                // The eighteenth entry (i = 17) gets the prefix followed by 18.
                list.get(i).setChapterNo(LongKeyText.lookup(-31390841645413L) + (i + 1));
                list.get(i).setTitleName(LongKeyText.lookup(-31395136612709L));
                ChapterModel chapterModel = list.get(i);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The PDF pattern gets the same 1-based number, from 1 to 18.
                String format = String.format(LongKeyText.lookup(-31455266154853L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, LongKeyText.lookup(-31493920860517L));
                chapterModel.setPdfName(format);
                if (number > index) {
                    return;
                } else {
                    i = number;
                }
            }
        }
    }

    /**
     * Appends seventeen entries, the first eleven with a second string and the last six without.
     * It fills them with prefix numbering, a shared title, a formatted PDF name and
     * setNewPas(true).
     */
    public final void populateSeventeenWithSubtitles(ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(list, LongKeyText.lookup(-20030653147493L));
        // The two-string form covers this entry and the next ten; from the twelfth entry on, only
        // one string is passed.
        list.add(new ChapterModel(LongKeyText.lookup(-20052127983973L), LongKeyText.lookup(-20155207199077L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-20189566937445L), LongKeyText.lookup(-20305531054437L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-20339890792805L), LongKeyText.lookup(-20460149877093L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-20494509615461L), LongKeyText.lookup(-20584703928677L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-20619063667045L), LongKeyText.lookup(-20704963012965L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-20739322751333L), LongKeyText.lookup(-20799452293477L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-20833812031845L), LongKeyText.lookup(-20954071116133L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-20988430854501L), LongKeyText.lookup(-21112984906085L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-21147344644453L), LongKeyText.lookup(-21207474186597L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-21241833924965L), LongKeyText.lookup(-21323438303589L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-21362093009253L), LongKeyText.lookup(-21413632616805L), null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null));
        list.add(new ChapterModel(LongKeyText.lookup(-21452287322469L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-21478057126245L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-21503826930021L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-21645560850789L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-21752935033189L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        list.add(new ChapterModel(LongKeyText.lookup(-21782999804261L), null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32766, null));
        // For a list that was empty, index is 16, so all seventeen entries are visited in one
        // pass.
        int index = list.size() - 1;
        if (index >= 0) {
            int i = 0;
            while (true) {
                int number = i + 1;
                // The twelfth entry (i = 11), the first one-string entry, gets the prefix followed
                // by 12.
                list.get(i).setChapterNo(LongKeyText.lookup(-21868899150181L) + (i + 1));
                list.get(i).setTitleName(LongKeyText.lookup(-21873194117477L));
                ChapterModel chapterModel = list.get(i);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The PDF number follows the list position across both constructor forms, from 1
                // to 17.
                String format = String.format(LongKeyText.lookup(-21993453201765L), Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, LongKeyText.lookup(-22032107907429L));
                chapterModel.setPdfName(format);
                // Flagged on every entry, whether or not it carries a second string.
                list.get(i).setNewPas(true);
                // Exits after i = 16, when number reaches 17 and exceeds index.
                if (number > index) {
                    return;
                } else {
                    i = number;
                }
            }
        }
    }
}
