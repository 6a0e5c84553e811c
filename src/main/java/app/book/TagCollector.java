/*
 * Turns each emitted list of cards into tags. A first pass adds a Tag to the shared set for every
 * non-blank, trimmed, comma-separated part of each card's tag string. A second pass records in
 * each tag the ids of the cards carrying it, and then the set goes to viewModel.tags as a list.
 */
package app.book;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Tag;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import collections.CollectionOpsKt;
import kotlin.coroutines.Continuation;
import flow.shared.FlowEmitter;
import text.StringUtils;
import kotlin.Unit;

public final class TagCollector implements FlowEmitter {
  /**
   * Supplied by the caller and never cleared here, so tags from earlier emissions stay in it.
   */
  public final Set<Tag> tagSet;
  public final TagsViewModel viewModel;

  public TagCollector(LinkedHashSet<Tag> set, TagsViewModel viewModel) {
    this.tagSet = set;
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    List<Card> cardsList = (List<Card>) value;
    Iterator<Card> cardIterator = cardsList.iterator();
    Set<Tag> set;
    while (true) {
      boolean hasNext = cardIterator.hasNext();
      set = tagSet;
      if (!hasNext) {
        break;
      }
      Card card = cardIterator.next();
      if (StringUtils.trim(card.getTags()).toString().length() > 0) {
        // Tags are stored as a comma separated string
        for (String part : (List<String>) StringUtils.split(card.getTags(), new String[]{","})) {
          // For example, "math, , algebra" yields "math" and "algebra"; the blank middle part is
          // skipped.
          if (StringUtils.trim(part).toString().length() > 0) {
            set.add(new Tag(StringUtils.trim(part).toString()));
          }
        }
      }
    }
    for (Tag tag : set) {
      for (Card card : cardsList) {
        for (String part : (List<String>) StringUtils.split(card.getTags(), new String[]{","})) {
          if (StringUtils.trim(part).toString().equals(tag.getText())) {
            tag.getContent().add(new Integer(card.getId()));
            // Stops at the first match, so a card that lists the same tag twice adds its id only
            // once.
            break;
          }
        }
      }
    }
    viewModel.tags.h(CollectionOpsKt.toList(set));
    return Unit.INSTANCE;
  }
}
