package com.telvotec.rocks.gemstone.stoneidentify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.telvotec.rocks.gemstone.stoneidentify.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashWithStartButtonPolicyBoxAndTwoLinks() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.startButton).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.policyCheck).getVisibility());
        CharSequence text = ((TextView) splash.findViewById(R.id.checkText)).getText();
        assertTrue(text instanceof Spanned);
        assertEquals(2, ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length);
    }
}
