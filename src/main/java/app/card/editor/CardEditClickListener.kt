/*
 * Dispatches clicks from the card editor screen by an integer action code fixed at construction,
 * so one listener class serves save, navigation, formatting, the symbol panel, sample text and
 * clearing. Every branch works directly on the CardEditFragment's shared state: cardType selects
 * per-type handling, text and etCard hold the editor content, editMode and card drive saving, and
 * rvEditor, editorAdapter and defaultFormat make up the symbol panel. Where a single card is
 * needed, fragment.loadCard() is called before fragment.card is read. Saves run as coroutines in
 * the view model's scope, while the toasts and state changes happen at once.
 */
package app.card.editor

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.card.CardParser
import app.editor.EditorProvider
import app.support.findNavController
import app.support.readAssetText
import androidx.lifecycle.viewModelScope
import app.text2.TextFormatter
import app.ui.callback.ResultCallback
import cn.rendanix.app.R
import cn.rendanix.app.ui.card.entity.Essay
import cn.rendanix.app.ui.card.entity.Glossary
import cn.rendanix.app.ui.card.entity.Judgement
import cn.rendanix.app.ui.card.entity.Knowledge
import cn.rendanix.app.ui.card.entity.Multiple
import cn.rendanix.app.ui.card.entity.Picture
import cn.rendanix.app.ui.card.entity.Single
import cn.rendanix.app.ui.card.main.CardEditFragment
import kotlinx.coroutines.launch
import quiz.AddMenuDialogFragment

/**
 * Each instance is bound to one fragment and one action code, and the code is checked again on
 * every click.
 */
class CardEditClickListener(
    private val fragment: CardEditFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // navigateUp does not go through the back-press dispatcher, so backCallback is not
                // consulted on this path.
                fragment.findNavController().navigateUp()
            }
            1 -> {
                when (fragment.cardType) {
                    "批量" -> {
                        val viewModel = fragment.viewModel
                        val text = fragment.text
                        // The batch type stores the whole text as many cards: splitCards divides
                        // it, and the array is spread with * into saveCards' vararg parameter in a
                        // single call.
                        val cards = CardParser.splitCards(text).toTypedArray()
                        viewModel.viewModelScope.launch {
                            viewModel.saveCards(*cards)
                        }
                        // The toast is shown as soon as the coroutine is launched, before
                        // saveCards has finished, so it does not confirm that the write succeeded.
                        Toast.makeText(
                            fragment.context,
                            "卡片已保存，可清空数据建立新卡片",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        // Called for every non-batch type before the mode checks, even when
                        // editMode is neither NEW nor EDIT and nothing is saved.
                        fragment.loadCard()
                        // NEW inserts the card and EDIT updates it; the checks are separate ifs,
                        // but one editMode value can match at most one of them.
                        if (fragment.editMode == "NEW") {
                            fragment.viewModel.viewModelScope.launch {
                                fragment.viewModel.saveCards(fragment.card)
                            }
                            Toast.makeText(
                                fragment.context,
                                "卡片已保存，可清空数据建立新卡片",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        if (fragment.editMode == "EDIT") {
                            fragment.viewModel.viewModelScope.launch {
                                fragment.viewModel.updateCard(fragment.card)
                            }
                            Toast.makeText(
                                fragment.context,
                                "卡片已保存",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                // Runs after either save path, for every card type and edit mode, so backCallback
                // is switched off even when no save was launched, for example with an editMode
                // other than NEW or EDIT.
                fragment.backCallback.isEnabled = false
            }
            2 -> {
                // Preview receives the raw editor text under the TEXT key rather than a parsed
                // card, so no loadCard call is made here.
                fragment.findNavController().navigate(
                    R.id.action_navigation_card_edit_to_navigation_card_preview,
                    Bundle().apply { putString("TEXT", fragment.text) }
                )
            }
            3 -> {
                // Each type's format result replaces the editor content; a cardType with no branch
                // here, such as 英文, keeps its text unchanged.
                when (fragment.cardType) {
                    "图集" -> fragment.etCard.setText(
                        Picture.format(fragment.text)
                    )
                    "批量" -> fragment.etCard.setText(
                        TextFormatter.format(fragment.text)
                    )
                    "判断题" -> fragment.etCard.setText(
                        Judgement.format(fragment.text)
                    )
                    "单选题" -> fragment.etCard.setText(
                        Single.format(fragment.text)
                    )
                    "多选题" -> fragment.etCard.setText(
                        Multiple.format(fragment.text)
                    )
                    "知识点" -> fragment.etCard.setText(
                        Knowledge.format(fragment.text)
                    )
                    "问答题" -> fragment.etCard.setText(
                        Essay.format(fragment.text)
                    )
                    "名词解释" -> fragment.etCard.setText(
                        Glossary.format(fragment.text)
                    )
                }
                // Shown after the when for every type, including types that matched no branch and
                // were not formatted.
                Toast.makeText(
                    fragment.context,
                    "格式化",
                    Toast.LENGTH_SHORT
                ).show()
            }
            4 -> {
                // Batch text holds many cards, so it goes to preview as action 2 does; other types
                // are parsed by loadCard and passed to the copy screen as a Serializable card.
                if (fragment.cardType == "批量") {
                    fragment.findNavController().navigate(
                        R.id.action_navigation_card_edit_to_navigation_card_preview,
                        Bundle().apply { putString("TEXT", fragment.text) }
                    )
                } else {
                    fragment.loadCard()
                    fragment.findNavController().navigate(
                        R.id.action_navigation_card_edit_to_navigation_card_copy,
                        Bundle().apply { putSerializable("CARD", fragment.card) }
                    )
                }
            }
            5 -> {
                val imm =
                    fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Three cases: a hidden panel becomes visible with symbol items and the keyboard
                // closed; a visible panel already showing symbols is hidden; a visible panel
                // showing another format switches its items to symbols and stays open.
                if (fragment.rvEditor.visibility == View.GONE) {
                    fragment.defaultFormat = "symbol"
                    fragment.editorAdapter.setItems(EditorProvider.symbol)
                    fragment.rvEditor.visibility = View.VISIBLE
                    // The keyboard is hidden only on the opening path; closing the panel does not
                    // bring it back.
                    imm.hideSoftInputFromWindow(fragment.etCard.windowToken, 0)
                } else {
                    if (fragment.defaultFormat == "symbol") {
                        fragment.rvEditor.visibility = View.GONE
                    } else {
                        fragment.defaultFormat = "symbol"
                        fragment.editorAdapter.setItems(EditorProvider.symbol)
                    }
                }
            }
            6 -> {
                // Actions 6 and 7 only show a notice and change no editor state.
                Toast.makeText(
                    fragment.context,
                    "插入多媒体内容，即将开放使用",
                    Toast.LENGTH_SHORT
                ).show()
            }
            7 -> {
                Toast.makeText(
                    fragment.context,
                    "Markdown 暂不可用",
                    Toast.LENGTH_SHORT
                ).show()
            }
            8 -> {
                // Only etCard is cleared; editMode stays as it is, so a later save in EDIT mode
                // still calls updateCard.
                fragment.etCard.setText("")
                Toast.makeText(
                    fragment.context,
                    "清空内容",
                    Toast.LENGTH_SHORT
                ).show()
            }
            9 -> {
                // Fills etCard with a sample for the current type and replaces whatever was there;
                // types without a branch keep their text.
                when (fragment.cardType) {
                    "图集" -> {
                        fragment.etCard.setText(fragment.resources.getString(R.string.picture_example))
                    }
                    "批量" -> {
                        // Batch reads its sample from an assets file through readAssetText, 英文
                        // uses an inline literal, and the other types use string resources.
                        fragment.etCard.setText(
                            fragment.requireContext().readAssetText("html/file/example.txt")
                        )
                    }
                    "英文" -> {
                        fragment.etCard.setText("he National Games offers a good chance for athletes to compete at their best level, especially for those who didn't make the Olympics and those who didn't pocket Olympic medals.\n\nFor some, winning a national title is even harder than winning Olympic gold.\n\nAt China's 14th National Games, we are glad to see some young athletes in shooting, swimming and other sports stand out and perform brilliantly, demonstrating their strong strength to challenge Olympic champions and refresh world records.")
                    }
                    "判断题" -> {
                        fragment.etCard.setText(fragment.resources.getString(R.string.judgement_example))
                    }
                    "单选题" -> {
                        fragment.etCard.setText(fragment.resources.getString(R.string.single_example))
                    }
                    "多选题" -> {
                        fragment.etCard.setText(fragment.resources.getString(R.string.multiple_example))
                    }
                    "知识点" -> {
                        fragment.etCard.setText(fragment.resources.getString(R.string.knowledge_example))
                    }
                    "问答题" -> {
                        fragment.etCard.setText(fragment.resources.getString(R.string.essay_example))
                    }
                    "名词解释" -> {
                        fragment.etCard.setText(fragment.resources.getString(R.string.glossary_example))
                    }
                }
            }
            else -> {
                // Any action code outside 0 to 9 opens the add menu dialog.
                AddMenuDialogFragment().show(fragment.parentFragmentManager, "菜单")
                // The TYPE listener is bound to the fragment's lifecycle and replaces any earlier
                // listener for that key, so repeated clicks do not stack callbacks; ResultCallback
                // is given the code 9.
                fragment.parentFragmentManager.setFragmentResultListener(
                    "TYPE", fragment, ResultCallback(9, fragment)
                )
            }
        }
    }
}
