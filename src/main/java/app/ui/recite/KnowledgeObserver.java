/*
 * Receives each Card from the view model's card data. For cards whose type is the knowledge-point
 * string, it parses the card text into a Knowledge, stores it on the fragment and redraws the
 * current display mode. Other card types are ignored, and it always returns Unit.
 */
package app.ui.recite;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Knowledge;
import com.google.android.material.datepicker.d_2;
import function.Function1;
import lambda.Lambda;
import kotlin.Unit;

public final class KnowledgeObserver extends Lambda implements Function1 {

    public final KnowledgeCardFragment owner;

    public KnowledgeObserver(KnowledgeCardFragment knowledgeCardFragment) {
        super(1);
        this.owner = knowledgeCardFragment;
    }

    @Override // Function1
    public final Object invoke(Object object) {
        Card card = (Card) object;
        if (d_2.d(card.getType(), "知识点")) {
            Knowledge.Companion companion = Knowledge.Companion;
            String text = card.getText();
            this.owner.knowledge = companion.string2object(text);
            this.owner.updateMode();
        }
        return Unit.INSTANCE;
    }
}
