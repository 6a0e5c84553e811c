package callbacks;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.support.AppHelpersKt;

import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.main.memory.MemoryMainFragment;

import h8.l_2;

import kotlin.Unit;

/**
 * Value callbacks of the study screens, told apart by kind. Kind 14 takes the memory due now:
 * null ends the session (memory end screen), otherwise its card page is shown when it changed and
 * the four answer buttons show the interval the memory cycle would give.
 */
public final class ResultCallback implements l_2 {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 14:
            default:
                MemoryMainFragment fragment = (MemoryMainFragment) this.target;
                Memory memory = (Memory) obj;
                if (memory == null) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    navController.popBackStack();
                    navController.navigate(2131296901, null);
                    return Unit.INSTANCE;
                }
                if (!memory.equals(fragment.memory)) {
                    fragment.showCategoryFragment(memory.getType(), memory.getId());
                    fragment.memory = memory;
                }
                // Answer codes: again 1, simple 2, general 3, difficult 4.
                fragment.tvAgain.setText(AppHelpersKt.intervalText(memory, 1));
                fragment.tvDifficult.setText(AppHelpersKt.intervalText(memory, 4));
                fragment.tvGeneral.setText(AppHelpersKt.intervalText(memory, 3));
                fragment.tvSimple.setText(AppHelpersKt.intervalText(memory, 2));
                return Unit.INSTANCE;
        }
    }
}
