// Stand-in for Material's chip state holder (no job reaches it).
package chipstate;

public interface ChipStateHolder {
}
