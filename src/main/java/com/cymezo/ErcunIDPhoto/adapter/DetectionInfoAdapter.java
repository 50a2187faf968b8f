/*
 * Fills a list of photo-check rows, one per label from a PhotoQualityChecker built on the given
 * spec. Each row shows the label, the checker's value at the same index, and a pass or fail
 * verdict read from the CheckResult by switching on the label text. The label and value lists are
 * treated as parallel, and the row count comes from the labels alone.
 */
package com.cymezo.ErcunIDPhoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cymezo.ErcunIDPhoto.detection.PhotoQualityChecker;
import com.cymezo.ErcunIDPhoto.domain.CheckResult;
import com.cymezo.ErcunIDPhoto.domain.Spec;
import com.lesdgqi.djsdcjt.R;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 检测项信息 adapter
 */
public class DetectionInfoAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Row labels; their count sets the row count and their exact text selects the result getter in
	 * bindResult.
	 */
	private List<String> titles;				// 检测项
	/**
	 * Shown beside each label at the same index, so it must hold at least as many entries as
	 * titles.
	 */
	private List<String> names;
	private List<String> pendingLabels;
	/**
	 * One result object per adapter; every row reads its verdict from it.
	 */
	private CheckResult checkResult;			// 检测结果
	private Spec spec;							// 证件照规格
	private Field[] resultFields;				// 检测结果的属性列表
	private PhotoQualityChecker itemsProvider;

	public DetectionInfoAdapter(Context context, Spec spec,
								CheckResult checkResult) {
		inflater = LayoutInflater.from(context);
		this.spec = spec;
		this.checkResult = checkResult;
		// Built from the spec to supply the row labels and their values.
		this.itemsProvider = new PhotoQualityChecker(spec);
		this.titles = itemsProvider.getCheckLabels();
		this.names = itemsProvider.getCheckValues();
		this.resultFields = checkResult.getClass().getDeclaredFields();
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	@Override
	public Object getItem(int position) {
		return titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		// A row's id is just its position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;
		// Recycles row views: children are looked up once on inflate, and the holder is kept in
		// the view's tag.
		if (convertView == null) {
			view = inflater.inflate(R.layout.item_detection_info, parent, false);
			holder = new ViewHolder();
			holder.titleView = (TextView) view.findViewById(R.id.item_detection_info_title);
			holder.nameView = (TextView) view.findViewById(R.id.item_detection_info_name);
			holder.resultView = (TextView) view.findViewById(R.id.item_detection_info_result);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		// Label and value are both read by position, so a names list shorter than titles throws
		// IndexOutOfBoundsException here.
		holder.titleView.setText(titles.get(position));
		holder.nameView.setText(names.get(position));
		// A title with no matching case, or a null result, leaves the result cell empty, so a
		// recycled row shows no earlier row's result.
		bindResult(titles.get(position), holder.resultView);
		return view;
	}

	/**
	 * 匹配检测结果，动态绑定数据
	 *
	 * @param title 检测项名称
	 * @param view 展示检测结果的 TextView
	 */
	private void bindResult(String title, TextView view) {
		// 这里的检测结果要与 getCheckLabels 方法提供的数据一致
		view.setText("");
		// Matching is on exact text, so labels ending in an ASCII colon, like "头部占比:", need that
		// colon in the case too. A null title would make the string switch throw
		// NullPointerException.
		switch (title) {
			case "正面（人脸姿态自然）":
				showResult(view, checkResult.getFacial_pose());
				break;
			case "面部无遮挡":
				showResult(view, checkResult.getFacial_shelter());
				break;
			case "人脸居中":
				showResult(view, checkResult.getFace_center());
				break;
			case "头部长度":
				showResult(view, checkResult.getHead_length());
				break;
			case "头部占比:":
				showResult(view, checkResult.getHead_occupy());
				break;
			case "脸部宽度:":
				showResult(view, checkResult.getFacial_width());
				break;
			case "双眼间距":
				showResult(view, checkResult.getEye_space());
				break;
			case "双眼中心点距图像左边缘":
				showResult(view, checkResult.getEyes_center_left());
				break;
			case "双眼距图像下边缘:":
				showResult(view, checkResult.getEyes_space_bottom());
				break;
			case "头顶发际线距离图像上边缘:":
				showResult(view, checkResult.getHairline_top());
				break;
			case "人像横向左右各空:":
				showResult(view, checkResult.getLeft_right_empty());
				break;
			case "眼睛自然睁开":
				showResult(view, checkResult.getEyes_close());
				break;
			case "眼睛视线自然":
				showResult(view, checkResult.getEyes_nature());
				break;
			case "双眼水平":
				showResult(view, checkResult.getSight_line());
				break;
			case "嘴巴自然":
				showResult(view, checkResult.getMouse_nature());
				break;
			case "不佩戴墨镜或深色粗框眼镜":
				showResult(view, checkResult.getGlasses());
				break;
			case "眼镜无反光":
				showResult(view, checkResult.getGlasses_glare());
				break;
			case "无阴阳脸":
				showResult(view, checkResult.getFace_unbalance());
				break;
			case "中性表情":
				showResult(view, checkResult.getFace_expression());
				break;
			case "肩膀等高":
				showResult(view, checkResult.getShoulder_equal());
				break;
			case "肩部占比:":
				showResult(view, checkResult.getShoulder_occupy());
				break;
			case "服装突出":
				showResult(view, checkResult.getClothes_similar());
				break;
			case "背景无阴影":
				showResult(view, checkResult.getBg_shadow());
				break;
			case "色彩正常":
				showResult(view, checkResult.getFace_color());
				break;
			case "不模糊":
				showResult(view, checkResult.getFace_blur());
				break;
			case "无噪声":
				showResult(view, checkResult.getFace_noise());
				break;
			case "过度曝光":
				showResult(view, checkResult.getFace_over_kbt());
				break;
		}
	}

	/**
	 * 展示检测结果
	 *
	 * @param view 展示检测结果的 TextView
	 * @param result 检测结果
	 */
	private void showResult(TextView view, Integer result) {
		// A null result writes nothing; bindResult has already emptied the cell. The comparison
		// with "" is always true for an Integer, so only the null check filters anything.
		if (result != null && !"".equals(result)) {
			// A value of 1 means pass; any other value, such as 0 or 2, shows the fail text.
			view.setText(result == 1 ? "通过" : "不通过");
			// The color is set for both outcomes, so a recycled row that showed red fail text
			// turns black for a pass.
			view.setTextColor(Color.parseColor(result == 1 ? "#000000"
					: "#ff4e72"));
		}
	}

	/**
	 * Holds the three text views of one row for reuse.
	 */
	private class ViewHolder {
		TextView titleView;
		TextView nameView;
		TextView resultView;
	}
}
