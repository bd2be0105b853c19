package compat;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in name for the support library's activity: the served AppCompatActivity, with the
 * activity's own back dispatcher under the name that the screens call it by.
 */
public class CompatActivity extends AppCompatActivity {
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();
}
