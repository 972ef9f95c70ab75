// Stand-in for StepView (com.shuhart.stepview, not served): the steps of a flow in a row of labels, the current one in bold, the done ones ticked.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StepView extends LinearLayout {

    private final List<String> steps = new ArrayList<>();
    private int currentStep;
    private boolean done;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public State getState() {
        return new State();
    }

    /**
     * animate is ignored here and the labels are rebuilt at once, unlike StepView, which animates
     * the change when it is true.
     */
    public void go(int step, boolean animate) {
        if (step < 0 || step >= steps.size()) return;
        currentStep = step;
        render();
    }

    public void done(boolean done) {
        this.done = done;
        render();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public int getStepCount() {
        return steps.size();
    }

    private void render() {
        removeAllViews();
        for (int i = 0; i < steps.size(); i++) {
            TextView label = new TextView(getContext());
            boolean stepDone = i < currentStep || (done && i == currentStep);
            label.setText(stepDone ? "\u2713 " + steps.get(i) : (i + 1) + " " + steps.get(i));
            label.setTypeface(null, i == currentStep ? Typeface.BOLD : Typeface.NORMAL);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public class State {
        private final List<String> newSteps = new ArrayList<>();

        public State steps(List<String> steps) {
            newSteps.clear();
            newSteps.addAll(steps);
            return this;
        }

        public void commit() {
            steps.clear();
            steps.addAll(newSteps);
            currentStep = 0;
            done = false;
            render();
        }
    }
}
