// Stand-in for the ESC/POS printer library's connection error.
package errors;

public class ConnectError extends Exception {
}
