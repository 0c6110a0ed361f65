/*
 * Gives the app's screens a shared way to open another screen with optional extras and custom
 * transition animations.
 */
package base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Starts target with extras (when given) and plays the open animations.
     */
    public final void startScreen(Bundle extras, Class<?> target) {
        Intent intent = new Intent(this, target);
        if (extras != null) {
            // Extras are copied only when given; a null bundle starts the screen without any.
            intent.putExtras(extras);
        }
        startActivity(intent);
        // Must come right after startActivity to affect this transition; the two resource ids are
        // the enter and exit animations.
        overridePendingTransition(2130772014, 2130771998);
    }
}
