// Stand-in for the WorkManager WorkSpec; no job reaches it.
package workmodel;

public class WorkRecord {
}
