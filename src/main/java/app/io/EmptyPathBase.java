/*
 * Empty package-private class that only extends EmptyBase, adding nothing.
 */
package app.io;

abstract class EmptyPathBase extends EmptyBase {
}
