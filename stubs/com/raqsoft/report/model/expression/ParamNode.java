// Stand-in for the engine's function parameter tree: a leaf holds an expression, a node one leaf per item.
package com.raqsoft.report.model.expression;

import com.raqsoft.report.usermodel.Context;

import java.util.ArrayList;

public class ParamNode {
	private Expression exp;
	private ArrayList<ParamNode> subs;

	/** the text between a call's parentheses, split at top-level commas; null when blank */
	public static ParamNode parse(Context ctx, String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		ArrayList<String> items = new ArrayList<String>();
		int depth = 0, start = 0;
		char quote = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (quote != 0) {
				if (c == quote) {
					quote = 0;
				}
			} else if (c == '\'' || c == '"') {
				quote = c;
			} else if ("([{".indexOf(c) >= 0) {
				depth++;
			} else if (")]}".indexOf(c) >= 0) {
				depth--;
			} else if (c == ',' && depth == 0) {
				items.add(text.substring(start, i));
				start = i + 1;
			}
		}
		items.add(text.substring(start));
		ParamNode node = new ParamNode();
		if (items.size() == 1) {
			node.exp = new Expression(ctx, text);
			return node;
		}
		node.subs = new ArrayList<ParamNode>();
		for (String item : items) {
			ParamNode leaf = new ParamNode();
			leaf.exp = item.trim().length() == 0 ? null : new Expression(ctx, item);
			node.subs.add(leaf);
		}
		return node;
	}

	public boolean isLeaf() {
		return subs == null;
	}

	public int getSubSize() {
		return subs == null ? 0 : subs.size();
	}

	public ParamNode getSub(int i) {
		return subs.get(i);
	}

	public Expression getLeafExpression() {
		return subs == null ? exp : subs.get(0).exp;
	}
}
