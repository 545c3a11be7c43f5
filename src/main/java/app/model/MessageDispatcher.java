/*
 * Routes Android Messages to a MessageListener by their what code, running each callback on the
 * thread of the Looper passed to the constructor. handleMessage maps each handled code to the
 * listener method with the same number. Five of those cases drop the Message and call a method
 * with no arguments. Messages whose code has no case, or that arrive while ctx is null, are
 * discarded rather than kept, so ctx must be set before anything is posted.
 */
package app.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageDispatcher extends Handler {
    /**
     * Package-private and not set by the constructor. Each Message goes to whichever listener is
     * set at the moment it is handled.
     */
    MessageListener ctx;
    /**
     * Lists the same 23 codes the switch handles, in the same order, so keep the two in step when
     * a case is added or removed.
     */
    int[] knownCodes = {1, 2, 4, 5, 6, 7, 8, 9, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 27, 28, 29, 31, 32};

    public MessageDispatcher(Looper looper) {
        super(looper);
    }

    /**
     * The numbering has gaps: 3, 10 to 15, 20, 30, and anything above 32 or below 1 all reach the
     * default branch.
     */
    @Override
    public final void handleMessage(Message message) {
        // Each case returns right after its callback, so only one listener method runs per
        // Message.
        switch (message.what) {
            case 1:
                if (this.ctx != null) {
                    this.ctx.onEvent1(message);
                    return;
                }
                return;
            case 2:
                if (this.ctx != null) {
                    this.ctx.onEvent2(message);
                    return;
                }
                return;
            case 4:
                if (this.ctx != null) {
                    this.ctx.onEvent4(message);
                    return;
                }
                return;
            case 5:
                if (this.ctx != null) {
                    this.ctx.onEvent5(message);
                    return;
                }
                return;
            case 6:
                if (this.ctx != null) {
                    this.ctx.onEvent6(message);
                    return;
                }
                return;
            case 7:
                if (this.ctx != null) {
                    this.ctx.onEvent7(message);
                    return;
                }
                return;
            case 8:
                if (this.ctx != null) {
                    this.ctx.onEvent8(message);
                    return;
                }
                return;
            case 9:
                if (this.ctx != null) {
                    this.ctx.onEvent9(message);
                    return;
                }
                return;
            // Code 16 calls onEvent16 with no arguments, so any arg1, arg2 or obj on the Message
            // is not passed on.
            case 16:
                if (this.ctx != null) {
                    this.ctx.onEvent16();
                    return;
                }
                return;
            case 17:
                if (this.ctx != null) {
                    this.ctx.onEvent17(message);
                    return;
                }
                return;
            case 18:
                if (this.ctx != null) {
                    this.ctx.onEvent18(message);
                    return;
                }
                return;
            case 19:
                if (this.ctx != null) {
                    this.ctx.onEvent19(message);
                    return;
                }
                return;
            case 21:
                if (this.ctx != null) {
                    this.ctx.onEvent21(message);
                    return;
                }
                return;
            case 22:
                if (this.ctx != null) {
                    this.ctx.onEvent22(message);
                    return;
                }
                return;
            case 23:
                if (this.ctx != null) {
                    this.ctx.onEvent23(message);
                    return;
                }
                return;
            case 24:
                if (this.ctx != null) {
                    this.ctx.onEvent24(message);
                    return;
                }
                return;
            case 25:
                if (this.ctx != null) {
                    this.ctx.onEvent25(message);
                    return;
                }
                return;
            // Codes 26 to 29 likewise call argument-free methods and lose the Message's payload.
            case 26:
                if (this.ctx != null) {
                    this.ctx.onEvent26();
                    return;
                }
                return;
            case 27:
                if (this.ctx != null) {
                    this.ctx.onEvent27();
                    return;
                }
                return;
            case 28:
                if (this.ctx != null) {
                    this.ctx.onEvent28();
                    return;
                }
                return;
            case 29:
                if (this.ctx != null) {
                    this.ctx.onEvent29();
                    return;
                }
                return;
            case 31:
                if (this.ctx != null) {
                    this.ctx.onEvent31(message);
                    return;
                }
                return;
            case 32:
                if (this.ctx != null) {
                    this.ctx.onEvent32(message);
                    return;
                }
                return;
            // Unknown codes are ignored without logging, so a wrong code from a sender fails
            // silently.
            default:
                return;
        }
    }

    /**
     * One method per handled code, named by that code. Each runs on the dispatcher's Looper
     * thread, so long work there delays every later message in that queue.
     */
    public interface MessageListener {
        void onEvent1(Message message);

        void onEvent16();

        void onEvent17(Message message);

        void onEvent18(Message message);

        void onEvent19(Message message);

        void onEvent2(Message message);

        void onEvent21(Message message);

        void onEvent22(Message message);

        void onEvent23(Message message);

        void onEvent24(Message message);

        void onEvent25(Message message);

        void onEvent26();

        void onEvent27();

        void onEvent28();

        void onEvent29();

        void onEvent31(Message message);

        void onEvent32(Message message);

        void onEvent4(Message message);

        void onEvent5(Message message);

        void onEvent6(Message message);

        void onEvent7(Message message);

        void onEvent8(Message message);

        void onEvent9(Message message);
    }
}
