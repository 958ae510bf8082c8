/*
 * Defines an action contract with a process step that turns a context into an ActionItem and a
 * no-argument execute step. It also shares ActionItem constants that pair an integer type code
 * with no context.
 */
package app.core;

public interface Action {

    /**
     * Every constant carries a null context, so code reading actionContext from these must allow
     * for null.
     */
    ActionItem START = new ActionItem(1, null);
    ActionItem STOP = new ActionItem(2, null);
    ActionItem PAUSE = new ActionItem(3, null);
    ActionItem RESUME = new ActionItem(4, null);
    ActionItem SAVE = new ActionItem(5, null);
    ActionItem CLEAR = new ActionItem(6, null);
    ActionItem REFRESH = new ActionItem(8, null);
    ActionItem SYNC = new ActionItem(9, null);
    ActionItem UPLOAD = new ActionItem(10, null);
    ActionItem DOWNLOAD = new ActionItem(11, null);
    ActionItem RETRY = new ActionItem(12, null);
    ActionItem CANCEL = new ActionItem(13, null);

    ActionItem process(ActionContext context);

    void execute();

    final class ActionItem {
        public int type;
        public ActionContext actionContext;

        public ActionItem(int type, ActionContext context) {
            this.type = type;
            this.actionContext = context;
        }
    }
}
