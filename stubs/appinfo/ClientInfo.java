// Stand-in for a Google Mobile Ads client info; no job reaches it.
package appinfo;

public class ClientInfo {
    public Object info;
}
