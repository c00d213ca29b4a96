package com.ht.cicoapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class InfraTest {
    @Test
    public void resources() {
        assertEquals("高速出行", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
    }
}
