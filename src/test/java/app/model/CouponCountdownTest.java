package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponCountdownTest {

    /** The countdown to a coupon's begin time stops once the clock has passed it. */
    @Test
    public void countdownStopsOnceTheBeginTimeHasPassed() {
        ProductInfo coupon = new ProductInfo();
        coupon.beginTime = PutongApp.timeSource.now() - 1000;
        assertEquals(Boolean.TRUE, new ExpiryCheckFunc(coupon).ˋᶥ(0L));
        coupon.beginTime = PutongApp.timeSource.now() + 60000;
        assertEquals(Boolean.FALSE, new ExpiryCheckFunc(coupon).ˋᶥ(0L));
    }
}
