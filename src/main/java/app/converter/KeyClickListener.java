/*
 * Handles a click by picking one of three input TextViews from a GateBinding by index and passing
 * it to the owning GateFragment's toggleInput.
 */
package app.converter;

import binding.GateBinding;

import app.tasks.Checks;

import android.view.View;
import android.widget.TextView;

public final class KeyClickListener implements View.OnClickListener {
   public final int index;
   public final GateFragment owner;
   public final GateBinding binding;

   /**
    * Nothing is checked at construction; owner and binding are null-checked only when a click
    * arrives.
    */
   public KeyClickListener(GateFragment owner, GateBinding binding, int index) {
      this.index = index;
      this.owner = owner;
      this.binding = binding;
   }

   @Override
   public final void onClick(View it) {
      // Index 0 picks inputCView and 1 picks inputAView, while any other value, such as 2 or -1,
      // picks inputBView. Each view is read from the binding at click time.
      switch(this.index) {
      case 0:
         Checks.parameterNotNull(this.owner, "this$0");
         Checks.parameterNotNull(this.binding, "$this_with");
         TextView input = this.binding.inputCView;
         Checks.expressionNotNull(input, "inputCTextView");
         this.owner.toggleInput(input);
         break;
      case 1:
         Checks.parameterNotNull(this.owner, "this$0");
         Checks.parameterNotNull(this.binding, "$this_with");
         input = this.binding.inputAView;
         Checks.expressionNotNull(input, "inputATextView");
         this.owner.toggleInput(input);
         break;
      default:
         Checks.parameterNotNull(this.owner, "this$0");
         Checks.parameterNotNull(this.binding, "$this_with");
         input = this.binding.inputBView;
         Checks.expressionNotNull(input, "inputBTextView");
         this.owner.toggleInput(input);
      }

   }
}
