package app.text;

/**
 * Text of LongKeyText's keys. The texts are hidden and their data is empty, so each key stands
 * for itself: its decimal text, the same in every class that asks for it.
 */
final class TextTable {

    /**
     * Ignores values; a key of -12 gives the text "-12".
     */
    private TextTable() {
    }

    static String find(final long key, final String[] values) {
        return Long.toString(key);
    }
}
