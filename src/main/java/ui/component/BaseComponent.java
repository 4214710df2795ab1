/*
 * Abstract class with no members; it cannot be instantiated directly and acts only as a supertype.
 */
package ui.component;

public abstract class BaseComponent {
}
