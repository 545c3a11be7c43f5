/*
 * Func4 bound to one MomentsBanner2 that casts four combined values and passes them, with the
 * owner, to MomentsBanner2.combineEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class CombineFourBridge implements Func4 {

  private final MomentsBanner2 owner;

  public CombineFourBridge(MomentsBanner2 owner) {
	 this.owner = owner;
  }

  /**
   * Arguments are cast by position, so a source emitting them in another order fails with
   * ClassCastException.
   */
  @Override
  public final Object call(Object first, Object second, Object third, Object fourth) {
	 return MomentsBanner2.combineEvent(this.owner, (ResultHolder) first, (MainBaseAct.MainTab) second, (EventType2) third, (Integer) fourth);
  }
}
