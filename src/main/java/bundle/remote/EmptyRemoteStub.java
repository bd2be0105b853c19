/*
 * Declares a public class with no fields and no methods.
 */
package bundle.remote;

public class EmptyRemoteStub {
}
