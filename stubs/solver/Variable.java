// Stand-in for the ConstraintLayout solver variable; no job reaches it.
package solver;

public class Variable {
    public float[] strengths = new float[9];
}
