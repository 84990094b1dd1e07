/*
 * Checks, under Robolectric, that the generated R class agrees with the app's resource table and
 * manifest. One test walks every nested R type by reflection, requires each id to map back to that
 * type and field name, then spot-checks a few values and a drawable chosen at runtime. The other
 * test matches manifest label, icons and theme to R ids.
 */
package com.elriria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Passing null works only because R fields are static int constants.
        int id = field.getInt(null);
        // The field name is the failure message, so a mismatch names the bad resource.
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
      }
    }
    assertEquals("com.elriria", resources.getString(R.string.build_config_package));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    String logo = "app_assets_images_logos_" + resources.getString(R.string.LOGO_KEY);
    // getIdentifier returns 0 when no drawable has that built name, which the next assertion
    // rejects.
    int logoId = resources.getIdentifier(logo, "drawable", "com.elriria");
    assertNotEquals(logo, 0, logoId);
    assertNotNull(resources.getDrawable(logoId, null));
  }

  @Test
  public void manifestNamesTheAppsLabelIconAndTheme() {
    ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(R.mipmap.ic_launcher, app.icon);
    assertEquals(R.mipmap.ic_launcher_round, app.roundIconRes);
    assertEquals(R.style.AppTheme, app.theme);
  }
}
