/*
 * Keeps the inflated cast row binding and, on bind, gives it the item as a Cast so the layout's
 * expressions show it.
 */
package cast;

import app.binding.CastItemBase;
import app.ui.base.BindingViewHolder;

import com.obritec.domain.model.Cast;

public final class CastViewHolder extends BindingViewHolder
{
    public final CastItemBase binding;

    public CastViewHolder(CastItemBase binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        binding.setCast((Cast) item);
    }
}
