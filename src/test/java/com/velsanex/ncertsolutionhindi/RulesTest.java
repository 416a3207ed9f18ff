package com.velsanex.ncertsolutionhindi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.text.LongKeyText;

import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoContentDetails;
import com.google.api.services.youtube.model.VideoSnippet;
import com.google.api.services.youtube.model.VideoStatistics;
import com.velsanex.ncertsolutionhindi.StringUtils.VideoListAdapter;
import com.velsanex.ncertsolutionhindi.class8.ChapterLists;
import com.velsanex.ncertsolutionhindi.model.ChapterModel;
import com.velsanex.ncertsolutionhindi.model.VideoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import f.q.d.CollectionToArray;

/**
 * Unit checks of helpers with fixed inputs and exact outputs: the ChapterLists builders,
 * ChapterModel's masked constructor, markExistingFiles, VideoListAdapter's row formatting,
 * capitalize and applyTheme from ContextUtilsKt, CollectionToArray and LongKeyText. The expected
 * values are the behaviour that callers elsewhere rely on, so changing any of these helpers shows
 * up here first.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Builds a model with only name and pdf set, using mask 32764, which, as
     * chapterModelMaskPicksDefaults shows, leaves chapter number, downloaded, newPas and videos at
     * their defaults.
     */
    private static ChapterModel chapter(String name, String pdf) {
        return new ChapterModel(name, pdf, null, false, false, false, null, null, false, null, 0, 0, 0, null, false, 32764, null);
    }

    @Test
    public void chapterListsNumberTheWholeListAndSubnumberInTwoRuns() {
        ArrayList<ChapterModel> list = new ArrayList<>(Arrays.asList(chapter("old", null), chapter("older", null)));
        // Starting from two entries, the list ends with 8 entries numbered prefix + "1" at index 0
        // through prefix + "8" at index 7, and every entry has isNewPas set.
        ChapterLists.INSTANCE.populateNumberedWithDetails(list);
        assertEquals(8, list.size());
        String prefix = LongKeyText.lookup(-27040039774565L);
        assertEquals(prefix + "1", list.get(0).getChapterNo());
        assertEquals(prefix + "8", list.get(7).getChapterNo());
        for (ChapterModel model : list) {
            assertTrue(model.isNewPas());
        }

        ArrayList<ChapterModel> runs = new ArrayList<>();
        // 17 entries in two runs split between indexes 8 and 9: indexes 0 and 8 share a pdf name,
        // 8 and 9 differ in both pdf and number, and 9 and 16 share a title.
        ChapterLists.INSTANCE.populateSeventeenWithSubnumbering(runs);
        assertEquals(17, runs.size());
        assertEquals(runs.get(0).getPdfName(), runs.get(8).getPdfName());
        assertNotEquals(runs.get(8).getPdfName(), runs.get(9).getPdfName());
        assertNotEquals(runs.get(8).getChapterNo(), runs.get(9).getChapterNo());
        assertEquals(runs.get(9).getTitleName(), runs.get(16).getTitleName());
    }

    @Test
    public void chapterModelMaskPicksDefaults() {
        // The no-argument constructor equals the 15-argument one given nulls, false and zeros.
        assertEquals(new ChapterModel(null, null, null, false, false, false, null, null, false, null, 0, 0, 0, null, false), new ChapterModel());
        // With mask 32764 the given chapter number, downloaded, newPas and videos values drop to
        // their defaults while name and pdf are kept; with mask 0 every given value is kept.
        ChapterModel kept = new ChapterModel("a", "b", "c", true, true, true, "d", "e", true, "f", 1, 2, 3, new String[]{"v"}, true, 32764, null);
        assertEquals("a", kept.getChapterName());
        assertEquals("b", kept.getPdfName());
        assertNull(kept.getChapterNo());
        assertFalse(kept.isDownloaded());
        assertFalse(kept.isNewPas());
        assertNull(kept.getVideosArray());
        ChapterModel all = new ChapterModel("a", "b", "c", true, true, true, "d", "e", true, "f", 1, 2, 3, null, true, 0, null);
        assertTrue(all.isNewPas());
        assertTrue(all.isNowDownloading());
        assertEquals("c", all.getChapterNo());
    }

    @Test
    public void markExistingFilesCreatesTheFolderOrMarksMatchingChapters() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book");
        List<ChapterModel> list = Arrays.asList(chapter("one", "1.pdf"), chapter("two", "2.pdf"));
        // A file of the same name directly in filesDir does not count; only files inside the
        // folder mark a chapter.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "1.pdf").createNewFile();
        // The folder does not exist yet, so this call creates it and marks nothing.
        ContextUtilsKt.markExistingFiles(list, folder);
        assertTrue(folder.isDirectory());
        assertFalse(list.get(0).isDownloaded());
        assertTrue(new File(folder, "1.pdf").createNewFile());
        ContextUtilsKt.markExistingFiles(list, folder);
        assertTrue(list.get(0).isDownloaded());
        assertFalse(list.get(1).isDownloaded());
    }

    private static Video video(String title, String duration, long views) {
        // Each fake video uses the title as its id, has one thumbnail url, an ISO 8601 duration
        // and a view count.
        return new Video().setId(title)
                .setSnippet(new VideoSnippet().setTitle(title)
                        .setThumbnails(new ThumbnailDetails().setDefault(new Thumbnail().setUrl("https://www.googleapis.com/t.png"))))
                .setContentDetails(new VideoContentDetails().setDuration(duration))
                .setStatistics(new VideoStatistics().setViewCount(BigInteger.valueOf(views)));
    }

    @Test
    public void videoRowsFormatDurationsCountsAndUpperCaseTitles() {
        VideoList videos = new VideoList("PL");
        videos.add(video("HELLO", "PT4M5S", 1234567));
        videos.add(video("HELLO WORLD", "PT59S", 12));
        videos.add(video("mixed Case", "PT10M", 0));
        videos.add(video("X", "PT", 5));
        videos.add(video(null, "PT1H2M3S", 7));
        VideoListAdapter adapter = new VideoListAdapter(videos, null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Expected title, duration and views for each row: HELLO becomes Hello while HELLO WORLD
        // stays; durations print as m:ss or h:mm:ss, e.g. PT4M5S → 4:05, PT → 0:00, PT1H2M3S →
        // 1:02:03; views use grouping commas followed by two spaces; a null title shows as empty.
        String[][] expected = {{"Hello", "4:05", "1,234,567  views"}, {"HELLO WORLD", "0:59", "12  views"},
                {"mixed Case", "10:00", "0  views"}, {"X", "0:00", "5  views"},
                {"", "1:02:03", "7  views"}};
        for (int i = 0; i < expected.length; i++) {
            VideoListAdapter.VideoViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(expected[i][0], holder.getTitleView().getText().toString());
            assertEquals(expected[i][1], holder.getDurationView().getText().toString());
            assertEquals(expected[i][2], holder.getViewCountView().getText().toString());
        }
        // An empty string counts as all upper case, while the digit in ABC1 makes it not so.
        assertTrue(adapter.isAllUpperCase(""));
        assertFalse(adapter.isAllUpperCase("ABC1"));
    }

    @Test
    public void capitalizeAndApplyThemeMapping() {
        Application app = RuntimeEnvironment.getApplication();
        // hELLO becomes Hello, with the rest lower-cased; null gives "nullnull".
        assertEquals("Hello", ContextUtilsKt.capitalize(app, "hELLO"));
        assertEquals("nullnull", ContextUtilsKt.capitalize(app, null));
        // Index to theme for the listed indexes, e.g. 3 → Red_theme and 13 → Dark_Grey_theme,
        // while 14 and -1 fall back to Indigo_theme, the same theme as 2.
        int[][] themes = {{0, R.style.Deep_Purple_theme}, {1, R.style.Green_theme}, {2, R.style.Indigo_theme}, {3, R.style.Red_theme},
                {12, R.style.Grey_theme}, {13, R.style.Dark_Grey_theme}, {14, R.style.Indigo_theme}, {-1, R.style.Indigo_theme}};
        for (int[] theme : themes) {
            ContextThemeWrapper context = new ContextThemeWrapper(app, 0);
            ContextUtilsKt.applyTheme(context, theme[0]);
            assertEquals("index " + theme[0], theme[1], context.getThemeResId());
        }
    }

    @Test
    public void collectionToArrayTrimsGrowsAndNullTerminates() {
        // An empty collection gives a zero-length array; when size() disagrees with the iterator,
        // the result follows what the iterator yields: size 2 with four items grows to 4, and size
        // 3 with one item is trimmed to 1.
        assertEquals(0, CollectionToArray.toArray(new ArrayList<>()).length);
        assertArrayEquals(new Object[]{1, 2, 3}, CollectionToArray.toArray(Arrays.asList(1, 2, 3)));
        assertArrayEquals(new Object[]{"a", "b", "c", "d"}, CollectionToArray.toArray(lying(2, "a", "b", "c", "d")));
        assertArrayEquals(new Object[]{"a"}, CollectionToArray.toArray(lying(3, "a")));

        // When the given array has room, that same array is filled, the slot right after the last
        // element is set to null and later slots keep their values; when it is too small, a new
        // array of the same runtime type, here String[], is returned.
        Object[] roomy = {"x", "x", "x", "x"};
        assertSame(roomy, CollectionToArray.toArray(Arrays.asList("a", "b"), roomy));
        assertArrayEquals(new Object[]{"a", "b", null, "x"}, roomy);
        Object[] small = new String[1];
        Object[] grown = CollectionToArray.toArray(Arrays.asList("a", "b", "c"), small);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new Object[]{"a", "b", "c"}, grown);
    }

    /** A collection whose size() says `size` whatever its iterator yields. */
    private static AbstractCollection<Object> lying(int size, Object... items) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(items).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void longKeyTextGivesDistinctStablePlaceholders() {
        // The same key always gives the same text and different keys give different texts; the
        // folder key the screens use equals the lookup of -4414152059237L.
        assertEquals(LongKeyText.lookup(-4414152059237L), LongKeyText.lookup(-4414152059237L));
        assertNotEquals(LongKeyText.lookup(-4414152059237L), LongKeyText.lookup(-4457101732197L));
        assertEquals(Settings.getFolderKey(), LongKeyText.lookup(-4414152059237L));
    }
}
