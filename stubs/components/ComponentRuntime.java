// Stand-in for a package-private part of firebase-components (served, but not reachable from the app; see README):
// the component runtime's state (0 until eager components are initialized).
package components;

public final class ComponentRuntime {
    public static volatile int state;
}
