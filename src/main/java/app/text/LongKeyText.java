package app.text;

/** messages keyed by long constants */
public class LongKeyText {

    private static final String[] values = new String[2];
    static {
        // key -> values
        values[0] = "";

        values[1] = "";
    };

    public static String lookup( final long key ) {
        return TextTable.find( key, values );
    }
}
