package app.main.core.common.utils.event;

/**
 * An event on the default EventBus: a code that says what happened and the data that goes with it.
 */
public class MessageEvent {
    private final int eventCode;
    private final Object data;

    public MessageEvent(int eventCode, Object data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }
}
