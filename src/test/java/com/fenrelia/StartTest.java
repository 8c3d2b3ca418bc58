package com.fenrelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.fenrelia.activity.MainActivity;
import com.fenrelia.activity.five.FirstWelcomeActivity;
import com.fenrelia.fragment.ShouYe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startApi();
    }

    /** A2/A4: the launcher's guide skip opens MainActivity, which shows the home tab */
    @Test
    public void launcherOpensMainOnHomeTab() throws Exception {
        FirstWelcomeActivity welcome = Robolectric.buildActivity(FirstWelcomeActivity.class).setup().get();
        AppHost.settle(500);
        AppHost.click(welcome.findViewById(R.id.tv_first_into_skip));
        Intent next = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppHost.settle(500);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_home)).isChecked());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content) instanceof ShouYe);
    }
}
