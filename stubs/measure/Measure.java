// Stand-in for the ConstraintLayout measure record; no job reaches it.
package measure;

public class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public int strategy;
    public boolean needsSolverPass;
    public boolean measuredHasBaseline;
}
