/*
 * Abstract subclass of BaseComponent that adds no members, so it likewise cannot be instantiated.
 */
package ui.component;

public abstract class DerivedComponent extends BaseComponent {
}
