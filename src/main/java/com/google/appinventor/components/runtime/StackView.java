package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.appinventor.components.runtime.util.YailList;

import unnamed.ComponentStackAdapter;

/**
 * Container that shows one child at a time and allows the user to navigate between them.
 *
 */

public class StackView extends AndroidViewComponent implements Component, AdapterView.OnItemClickListener {

	public android.widget.StackView stackView;
	public final Context context;
	public ComponentStackAdapter adapter;

	/**
	 * Moves the component out of its current parent and adds it to the stack
	 * @param component component object
	 */
	public void AddComponent(AndroidViewComponent component) {
		// The component must already have a parent ViewGroup; a view with no parent throws here,
		// before anything is added to the stack.
		final View view = component.getView();
		((ViewGroup) view.getParent()).removeView(view);
		adapter.items.add(component);
		adapter.notifyDataSetChanged();
		// The adapter is set again after the change notice, so the stack rebuilds from the updated
		// item list.
		stackView.setAdapter(adapter);
	}

	/**
	 * Getter function for components
	 * @return all components in the stack
	 */
	public YailList Components() {
		return YailList.makeList(adapter.items);
	}

	/**
	 * Default constructor
	 * @param container parent container
	 */
	public StackView(ComponentContainer container) {
		super(container.$form());
		context = container.$context();

		stackView = new android.widget.StackView(context);
		adapter = new ComponentStackAdapter();
		stackView.setAdapter(adapter);
		stackView.setOnItemClickListener(this);
		container.$add(this);
	}

	/**
	 * The number of pages
	 * @return pages
	 */
	public int Count() {
		return adapter.getCount();
	}

	/**
	 * An item is selected
	 * @param pos position of selected item
	 */
	public void ItemSelected(int pos) {
		EventDispatcher.dispatchEvent(this, "ItemSelected", pos);
	}

	/**
	 * Move to the page at a specific number
	 * @param pos number
	 */
	public void MoveTo(int pos) {
		try {
			// Page numbers are 1-based for callers while the widget is 0-based, so MoveTo(1)
			// selects the first child. Failures are printed and otherwise ignored.
			stackView.setSelection(pos - 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the selected page number
	 * @return selected
	 */
	public int Selection() {
		// Converts the 0-based displayed child back to a 1-based page number, matching MoveTo.
		return stackView.getDisplayedChild() + 1;
	}

	/**
	 * Move to the next stack view
	 */
	public void ShowNext() {
		stackView.showNext();
	}

	/**
	 * Move to the previous stack view
	 */
	public void ShowPrevious() {
		stackView.showPrevious();
	}

	/**
	 * Returns the plain stack view
	 * @return android view
	 */
	@Override
	public View getView() {
		return stackView;
	}

	/**
	 * Item on the stackview clicked
	 * @param parent adapter
	 * @param view android view
	 * @param position position in the stackview
	 * @param id id of the stackview item
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is passed on unchanged, so ItemSelected reports a 0-based index, unlike
		// Selection.
		ItemSelected(position);
	}
}
