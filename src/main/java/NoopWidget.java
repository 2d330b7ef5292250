/**
 * Monster subclass built from an index whose onUp does nothing.
 */
public final class NoopWidget
    extends Monster {
  public NoopWidget(int index) {
    super(index);
  }

  public final void onUp() {
    ;
  }
}
