/*
 * Inflates binding classes under Robolectric with the app theme applied and checks three
 * behaviours. A bound model's fields appear in the item's text views and change when a second
 * model is set. Views inside included layouts are reached as fields of nested bindings and are the
 * same objects found by id on the root. Clicks on an item's views reach the event listener along
 * with the bound model. Each test builds its own binding, so no state passes between them.
 */
package com.alretra.yidao.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.alretra.yidao.R;
import com.alretra.yidao.TestSupport;
import com.alretra.yidao.adapter.clickevent.FanEvent;
import com.alretra.yidao.model.FanModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The data binding runtime through first-commit binding classes: variables shown and rebound, included layouts, item clicks.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * The theme is set on the application before the inflater is taken from it, so layouts that
     * resolve theme attributes can be inflated.
     */
    private static LayoutInflater inflater() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme);
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void variableShowsAndRebindsWhenSetAgain() {
        ItemFanBinding binding = ItemFanBinding.inflate(inflater());
        binding.setFanModel(new FanModel(1, "", "小艺", "12", "ARTIST"));
        // executePendingBindings applies the first model at once; without it the text views would
        // still hold their layout values when read.
        binding.executePendingBindings();
        assertEquals("小艺", binding.name.getText().toString());
        assertEquals("12", binding.fan.getText().toString());

        binding.setFanModel(new FanModel(2, "", "墨香", "3", "ARTIST"));
        // The second model is flushed by idling the looper instead, which shows that a rebind is
        // also scheduled and applied on the next pass.
        TestSupport.idle();
        assertEquals("墨香", binding.name.getText().toString());
        assertEquals("3", binding.fan.getText().toString());
    }

    @Test
    public void includedLayoutsAreReachedThroughTheParent() {
        ActivityCommentBinding binding = ActivityCommentBinding.inflate(inflater());
        assertNotNull(binding.llToolBar.tvToolBarCenter);
        assertSame(binding.llComment.btnSend, binding.getRoot().findViewById(R.id.btnSend));
        // The included layout's root takes the id given in the include tag, so the nested
        // binding's toolBar view is the one found as llToolBar.
        assertSame(binding.llToolBar.toolBar, binding.getRoot().findViewById(R.id.llToolBar));
    }

    @Test
    public void itemClicksReachTheListenerWithTheModel() {
        final List<String> calls = new ArrayList<>();
        ItemFanBinding binding = ItemFanBinding.inflate(inflater());
        FanModel model = new FanModel(1, "", "小艺", "12", "ARTIST");
        binding.setFanModel(model);
        binding.setEvent(new FanEvent() {
            @Override
            public void attention(FanModel m) {
                calls.add("attention " + m.getName());
            }

            @Override
            public void onAtavar(FanModel m) {
                calls.add("avatar " + m.getName());
            }
        });
        // Both the model and the event must be bound before the clicks, or the click handlers
        // would have nothing to call.
        binding.executePendingBindings();
        binding.avatar.performClick();
        binding.attention.performClick();
        // The list keeps the click order, avatar then attention, and both calls receive the bound
        // model, so both carry the name 小艺.
        assertEquals("[avatar 小艺, attention 小艺]", calls.toString());
    }
}
