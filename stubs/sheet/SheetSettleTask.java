// Stand-in for the Material BottomSheetBehavior settle runnable; no job reaches it.
package sheet;

public class SheetSettleTask {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
