/*
 * Defines only the nested Listener callback, whose onEvent method receives an Event.
 */
package v4;

public interface EventHub {
    interface Listener {
        void onEvent(Event event);
    }
}
