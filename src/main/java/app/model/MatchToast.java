/*
 * Shows a single shared long-duration Toast announcing a match, with both users' avatars. The
 * static block reaches the Toast's private mTN and its mParams by reflection to make the window
 * full width, wrap-content height, keep-screen-on and not focusable, with its own animation. Any
 * exception there is swallowed, and the toast keeps its defaults. showMatchToast reuses the
 * toast's existing view after the first call. openConversation starts the chat with the user and
 * cancels the same toast.
 */
package app.model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.lang.reflect.Field;

public final class MatchToast
{
    /**
     * 单例 Toast.
     */
    static Toast sharedToast = new Toast(AppContext2.context);

    /**
     * 初始化 Toast，通过反射修改其窗口参数.
     */
    static
    {
        sharedToast.setDuration(Toast.LENGTH_LONG);
        try
        {
            Toast toast = sharedToast;
            // getDeclaredField throws NoSuchFieldException rather than returning null when a field
            // is absent, and the catch below absorbs it.
            Field mTNField = toast.getClass().getDeclaredField("mTN");
            Object mParams = null;
            Object mTN;
            if (mTNField != null)
            {
                mTNField.setAccessible(true);
                mTN = mTNField.get(toast);
            }
            else
            {
                mTN = null;
            }

            if (mTN != null)
            {
                Field mParamsField = mTN.getClass().getDeclaredField("mParams");
                if (mParamsField != null)
                {
                    mParamsField.setAccessible(true);
                    mParams = mParamsField.get(mTN);
                }

                if (mParams != null && mParams instanceof WindowManager.LayoutParams)
                {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams)mParams;
                    // The flags are replaced outright rather than OR-ed with the existing ones.
                    params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    params.windowAnimations = 2131755657;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
            }
        }
        catch (Exception e)
        {
        }
    }

    // 显示配对成功的 Toast
    public static void showMatchToast(final Context context, final UserProfile7 user)
    {
        final UserProfile7 current = PutongApp.userSession.sessionManager.getCurrentUser();
        // Nothing is shown when no activity is on top, even though the toast itself uses the
        // application context.
        if (Act.getTopAct() == null)
        {
            return;
        }

        DualActionBar v = null;
        View view = sharedToast.getView();
        // The layout is inflated only the first time; later calls rebind the same DualActionBar.
        if (view == null)
        {
            v = (DualActionBar)LayoutInflater.from(AppContext2.context).inflate(2131427754, null);
        }
        else
        {
            v = (DualActionBar)view;
        }

        // The listener is replaced on each call, so a tap acts on the latest matched user.
        v.setOnClickListener(new ShareClickListener(context, user));
        if (UiExperiment.isLikesEnabled())
        {
            v.countView.setText("你与" + user.name + "配对成功了");
        }
        else
        {
            v.countView.setText(2131690547);
        }
        // Both avatars read the first media item, so each user needs at least one photo.
        PutongApp.imageLoader.load(v.firstButton, current.mediaList.get(0).getPhoto().getThumbUrl().avatarUrl(), true);
        PutongApp.imageLoader.load(v.secondButton, user.mediaList.get(0).getPhoto().getThumbUrl().avatarUrl(), true);
        sharedToast.setView(v);
        // On that one model the toast is pushed down by the status bar height; on other devices it
        // sits at the very top.
        if (isMeizuM040())
        {
            sharedToast.setGravity(Gravity.TOP, 0, ViewUtils.getStatusBarHeight());
        }
        else
        {
            sharedToast.setGravity(Gravity.TOP, 0, 0);
        }
        sharedToast.show();
    }

    private static boolean isMeizuM040()
    {
        return Build.BRAND.equalsIgnoreCase("Meizu") && Build.MODEL.equalsIgnoreCase("M040");
    }

    // 点击 Toast 后打开与该用户的聊天
    static void openConversation(Context context, UserProfile7 user, View view)
    {
        Intent intent = MessagesAct.newIntent(context, user.id, false, false, 2);
        // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK; an
        // activity context does not.
        if (context instanceof Application)
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The toast is cancelled after the chat starts, so it does not stay on top of it.
        sharedToast.cancel();
    }
}
