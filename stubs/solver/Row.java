// Stand-in for the ConstraintLayout solver row; no job reaches it.
package solver;

public class Row {
}
