/*
 * Fills a progress card's count text from a pair of integers: a total first, then a part of that
 * total, like the pair PairCountMapper builds. It does so only for newMessage tasks and leaves the
 * card untouched for every other type.
 */
package app.model;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

public final class PairConsumer2
  implements Action1
{
  private final ProgressCardView progressCard;
  private final TaskItem message;
  
  public PairConsumer2(ProgressCardView paramProgressCardView, TaskItem paramTaskItem)
  {
    this.progressCard = paramProgressCardView;
    this.message = paramTaskItem;
  }
  
  @Override
  public final void call(Object paramObject)
  {
    Pair localPair = (Pair)paramObject;
    if (FeatureType.newMessage.name().equals(this.message.type))
    {
      int i = 0;
      // A zero total keeps the percentage at 0 rather than dividing by it.
      if (((Integer)localPair.first).intValue() != 0)
      {
        double d1 = ((Integer)localPair.second).intValue();
        double d2 = ((Integer)localPair.first).intValue();
        Double.isNaN(d2);
        Double.isNaN(d1);
        // The cast truncates: 3 of 8 gives 37.5, which is shown as 37.
        i = (int)(d1 / (d2 * 1.0D) * 100.0D);
      }
      String str1 = i + "%";
      // A percent sign is appended after formatting, so content that ends with the number reads
      // like "37%".
      SpannableString localSpannableString = new SpannableString(String.format(this.message.content, new Object[] { Integer.valueOf(i) }) + "%");
      // highlight the percentage inside the text
      int j = localSpannableString.toString().indexOf(str1);
      // Only the first match of the percentage text is coloured. If no match is found, the text is
      // set without a span.
      if (j > -1) {
        localSpannableString.setSpan(new ForegroundColorSpan(this.progressCard.getResources().getColor(2131099792)), j, j + str1.length(), 33);
      }
      this.progressCard.countView.setText(localSpannableString);
    }
  }
}
