package base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the program's activities. */
public class BaseActivity extends AppCompatActivity {
}
