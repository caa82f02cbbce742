// Stand-in for the Material chip group selection; no job reaches it.
package selection;

public class ChipSelectionController {
    public boolean selectionRequired;

    public boolean select(Object chip) {
        return false;
    }

    public boolean deselect(Object chip, boolean selectionRequired) {
        return false;
    }

    public void dispatchChange() {
    }
}
