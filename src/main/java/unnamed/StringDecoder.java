package unnamed;

/** The code's hidden strings: this build decodes none, so each comes back as it is given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
