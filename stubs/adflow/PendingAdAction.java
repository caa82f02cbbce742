// Stand-in for a Google Mobile Ads pending action; no job reaches it.
package adflow;

public class PendingAdAction {
    public void perform() {
    }
}
