// Stand-in for the Google Mobile Ads settings; no job reaches it.
package settings;

public class Settings {
    public static Settings instance = new Settings();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
