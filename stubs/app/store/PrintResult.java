// Stand-in for a Google Mobile Ads result with a value; no job reaches it.
package app.store;

public class PrintResult {
    public String value;
}
