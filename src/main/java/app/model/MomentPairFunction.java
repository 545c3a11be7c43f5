/*
 * Stateless function whose shared INSTANCE casts its two arguments to Moment and ResultHolder and
 * returns MomentsInProfileTextAct.pairMomentAndCount of them.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

import app.model.dWM;

public final class MomentPairFunction implements dWM {
    public static final MomentPairFunction INSTANCE = new MomentPairFunction();
    
    public MomentPairFunction() {
    }
    
    @Override
    public final Object ˊˋ(Object obj1, Object obj2) {
        return MomentsInProfileTextAct.pairMomentAndCount((Moment) obj1, (ResultHolder) obj2);
    }
}
