/**
 * Callback run on a ListMenu, as by BuyAction, DismissAction and ResetAction.
 */
public interface TaskCallback {
  void execute(ListMenu menu);
}
