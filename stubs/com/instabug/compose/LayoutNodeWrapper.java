// Stand-in for Instabug Compose's LayoutNodeWrapper (instabug-compose, not served): a compose layout node, or the root node of a compose host view.
package com.instabug.compose;

import android.view.View;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

import java.util.List;

public class LayoutNodeWrapper {

    private final LayoutNode node;

    public LayoutNodeWrapper(View composeView) {
        this(((Owner) composeView).getRoot());
    }

    private LayoutNodeWrapper(LayoutNode node) {
        this.node = node;
    }

    public int getChildCount() {
        return node.getZSortedChildren().getSize();
    }

    public LayoutNodeWrapper getChildAt(int index) {
        return new LayoutNodeWrapper(node.getZSortedChildren().get(index));
    }

    public List<ModifierInfo> getModifiersInfo() {
        return node.getModifierInfo();
    }

    public boolean isPlaced() {
        return node.isPlaced();
    }

    public LayoutCoordinates getCoordinates() {
        return node.getCoordinates();
    }
}
