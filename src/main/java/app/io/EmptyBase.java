/*
 * Empty package-private base class with no members or behavior.
 */
package app.io;

abstract class EmptyBase {
}
