/*
 * Holds one chapter's display and download state: names and number, pdf name and size, a url,
 * download status flags, three int counters and an array of video strings. equals, hashCode and
 * toString cover all fifteen fields, so two models match only when every field does. Six fields
 * also have setters, so equality and hash follow the current state rather than the state at
 * construction. The masked constructor puts in defaults for chosen arguments, and the no-argument
 * constructor reaches it with every bit set.
 */
package com.velsanex.ncertsolutionhindi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ChapterModel {
    private String chapterName;
    private String pdfName;
    private String chapterNo;
    private boolean isDownloaded;
    private boolean isNowDownloading;
    private boolean isCanceled;
    private String pdfSize;
    private String titleName;
    private boolean isGit;
    private String url;
    /**
     * progress, totalSize and downloadedSize are set only by the constructor here; nothing checks
     * their range or how they relate to one another.
     */
    private int progress;
    private int totalSize;
    private int downloadedSize;
    private String[] videosArray;
    private boolean isNewPas;

    public ChapterModel() {
        // 32767 is 0x7FFF, the low fifteen bits, one per argument. Every argument passed here is
        // therefore replaced by its default: null for strings and the array, false for booleans
        // and 0 for ints.
        this(null, null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32767, null);
    }

    public final String getChapterName() {
        return this.chapterName;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array's elements, or null for a null array, rather than the
        // bare reference that the array's own toString would show.
        return "ChapterModel(chaptername=" + this.chapterName + ", pdfname=" + this.pdfName + ", chapterno=" + this.chapterNo + ", isDownloaded=" + this.isDownloaded + ", isNowDownlading=" + this.isNowDownloading + ", isCanceled=" + this.isCanceled + ", pdfsize=" + this.pdfSize + ", titlename=" + this.titleName + ", isgit=" + this.isGit + ", url=" + this.url + ", progress=" + this.progress + ", totalsize=" + this.totalSize + ", downloadedsize=" + this.downloadedSize + ", videosArray=" + Arrays.toString(this.videosArray) + ", isNewPas=" + this.isNewPas + ")";
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order as result*31 + fieldHash, using 0 for a null
        // reference and 1 or 0 for a boolean; int overflow wraps. A model built with the
        // no-argument constructor hashes to 0, since every step is 0*31 + 0.
        int result = this.chapterName != null ? this.chapterName.hashCode() : 0;
        result = result * 31 + (this.pdfName != null ? this.pdfName.hashCode() : 0);
        result = result * 31 + (this.chapterNo != null ? this.chapterNo.hashCode() : 0);
        result = result * 31 + (this.isDownloaded ? 1 : 0);
        result = result * 31 + (this.isNowDownloading ? 1 : 0);
        result = result * 31 + (this.isCanceled ? 1 : 0);
        result = result * 31 + (this.pdfSize != null ? this.pdfSize.hashCode() : 0);
        result = result * 31 + (this.titleName != null ? this.titleName.hashCode() : 0);
        result = result * 31 + (this.isGit ? 1 : 0);
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        result = result * 31 + this.progress;
        result = result * 31 + this.totalSize;
        result = result * 31 + this.downloadedSize;
        result = result * 31 + (this.videosArray != null ? Arrays.hashCode(this.videosArray) : 0);
        result = result * 31 + (this.isNewPas ? 1 : 0);
        return result;
    }

    /**
     * Stores each argument as given, with no checks. The array reference itself is kept, so later
     * writes to the caller's array show through this model.
     */
    public ChapterModel(String chapterName, String pdfName, String chapterNo, boolean isDownloaded, boolean isNowDownloading, boolean isCanceled, String pdfSize, String titleName, boolean isGit, String url, int progress, int totalSize, int downloadedSize, String[] videosArray, boolean isNewPas) {
        this.chapterName = chapterName;
        this.pdfName = pdfName;
        this.chapterNo = chapterNo;
        this.isDownloaded = isDownloaded;
        this.isNowDownloading = isNowDownloading;
        this.isCanceled = isCanceled;
        this.pdfSize = pdfSize;
        this.titleName = titleName;
        this.isGit = isGit;
        this.url = url;
        this.progress = progress;
        this.totalSize = totalSize;
        this.downloadedSize = downloadedSize;
        this.videosArray = videosArray;
        this.isNewPas = isNewPas;
    }

    public final String getChapterNo() {
        return this.chapterNo;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once. Null and any other type return false, since instanceof is
        // false for them. Intrinsics.areEqual treats two nulls as equal.
        if (this != o) {
            if (o instanceof ChapterModel) {
                ChapterModel other = (ChapterModel) o;
                // The array is compared through Intrinsics.areEqual, unlike hashCode, which hashes contents;
                // arrays with equal contents but different references may therefore be unequal
                // while sharing a hash.
                if (Intrinsics.areEqual(this.chapterName, other.chapterName) && Intrinsics.areEqual(this.pdfName, other.pdfName) && Intrinsics.areEqual(this.chapterNo, other.chapterNo) && this.isDownloaded == other.isDownloaded && this.isNowDownloading == other.isNowDownloading && this.isCanceled == other.isCanceled && Intrinsics.areEqual(this.pdfSize, other.pdfSize) && Intrinsics.areEqual(this.titleName, other.titleName) && this.isGit == other.isGit && Intrinsics.areEqual(this.url, other.url) && this.progress == other.progress && this.totalSize == other.totalSize && this.downloadedSize == other.downloadedSize && Intrinsics.areEqual(this.videosArray, other.videosArray) && this.isNewPas == other.isNewPas) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ChapterModel(String chapterName, String pdfName, String chapterNo, boolean isDownloaded, boolean isNowDownloading, boolean isCanceled, String pdfSize, String titleName, boolean isGit, String url, int progress, int totalSize, int downloadedSize, String[] videosArray, boolean isNewPas, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask picks argument n+1 in declaration order, from 1 for chapterName to 0x4000
        // for isNewPas. With mask 12 (4 | 8), chapterNo becomes null and isDownloaded false, while
        // the other thirteen arguments pass through unchanged.
        this((mask & 1) != 0 ? null : chapterName, (mask & 2) != 0 ? null : pdfName, (mask & 4) != 0 ? null : chapterNo, (mask & 8) != 0 ? false : isDownloaded,
                (mask & 0x10) != 0 ? false : isNowDownloading, (mask & 0x20) != 0 ? false : isCanceled, (mask & 0x40) != 0 ? null : pdfSize,
                (mask & 0x80) != 0 ? null : titleName, (mask & 0x100) != 0 ? false : isGit, (mask & 0x200) != 0 ? null : url,
                (mask & 0x400) != 0 ? 0 : progress, (mask & 0x800) != 0 ? 0 : totalSize, (mask & 0x1000) != 0 ? 0 : downloadedSize,
                (mask & 0x2000) != 0 ? null : videosArray, (mask & 0x4000) == 0 ? isNewPas : false);
    }

    /**
     * This and the other setters change fields that equals and hashCode read. A model changed
     * while it is held as a key in a hash-based collection will not be found under its old hash.
     */
    public final void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public final boolean isNewPas() {
        return this.isNewPas;
    }

    public final void setNewPas(boolean isNewPas) {
        this.isNewPas = isNewPas;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final boolean isNowDownloading() {
        return this.isNowDownloading;
    }

    public final void setNowDownloading(boolean isNowDownloading) {
        this.isNowDownloading = isNowDownloading;
    }

    public final String getPdfName() {
        return this.pdfName;
    }

    public final void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public final String getTitleName() {
        return this.titleName;
    }

    public final void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    /**
     * Returns the stored array itself, so writing into it changes this model's hash and printed
     * form.
     */
    public final String[] getVideosArray() {
        return this.videosArray;
    }
}
