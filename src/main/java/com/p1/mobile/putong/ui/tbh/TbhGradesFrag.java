/*
 * Sign-up step that lists school grades, shown inside TbhSignUpAct; every use of the host casts it
 * to that class. Grades come from PutongApp.data.schools.getGrades(), go through a subscription
 * bound to the fragment, are trimmed by limitGrades and are copied into the adapter's list.
 * Picking a grade writes its label and code into the activity's signUpData and moves on to
 * TbhSchoolsFrag.
 */
package com.p1.mobile.putong.ui.tbh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.List;

import app.model.Callback;
import app.model.ContentListView;
import app.model.PutongApp;
import app.model.Grade;
import app.model.GradeClickListeners;
import app.model.GradeItemView;
import app.model.ListDataAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.android.app.ObservableSupplier;
import rx.functions.Func1;

public class TbhGradesFrag extends PutongFrag {
  public ContentListView recyclerView;
  /**
   * Created when the fragment is constructed, so the grade subscription set up in the constructor
   * always has an adapter to fill.
   */
  private GradesAdapter adapter = new GradesAdapter();

  public TbhGradesFrag() {
    doOnCreate(bundle -> {
      PutongApp.tracker.track("tbh_grade_fill_shown", true);
      ((TbhSignUpAct) getActivity()).setTitle(2131297468);
      recyclerView.setAdapter(adapter);
    });
    Observable<ArrayList<Grade>> grades = PutongApp.data.schools.getGrades();
    Observable boundGrades = Observable.create(new BindingOnSubscribe(this, new ObservableSupplier(this, grades)));
    Func1 limit = list -> limitGrades((ArrayList) list);
    // Each emitted grade list is mapped through limitGrades before it reaches the subscriber.
    Observable.create(new OnSubscribeMap(boundGrades, limit))
            .subscribe(list -> {
      // Each emission replaces the adapter's contents, copying the trimmed list into the adapter's
      // own list.
      adapter.grades.clear();
      adapter.grades.addAll((List<Grade>) list);
      adapter.notifyDataSetChanged();
    });
  }

  @Override
  public final Act getAct() {
    return (TbhSignUpAct) getActivity();
  }

  @Override
  protected final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(2130968885, viewGroup, false);
    recyclerView = (ContentListView) ((ViewGroup) inflate).getChildAt(0);
    return inflate;
  }

  public static List limitGrades(ArrayList grades) {
    // Reads the root user's cached profile age: at 16 or under all grades are kept, while at 17
    // only the first seven are kept, indices 0 to 6. For an older user, a list with fewer than
    // seven entries makes subList throw.
    return PutongApp.data.users.root.profiles.cache.get(PutongApp.data.users.root.userId).age.intValue() <= 16 ? grades : grades.subList(0, 7);
  }

  public final class GradesAdapter extends ListDataAdapter {
    ArrayList<Grade> grades = new ArrayList<>();

    GradesAdapter() {
    }

    @Override
    public final View newView(ViewGroup viewGroup, int i) {
      return LayoutInflater.from(getAct()).inflate(2130968886, viewGroup, false);
    }

    @Override
    public final void bindView(View view, Object obj, int i, int i2) {
      Grade grade = (Grade) obj;
      GradeItemView itemView = (GradeItemView) view;
      // Section headers and dividers sit at fixed positions of the grade list.
      boolean z = i2 == 1 || i2 == 4;
      boolean z2 = i2 == 0 || i2 == 3 || i2 == 6 || i2 == 7;
      // On selection, stores the label handed to the callback and this row's grade code into
      // signUpData, then shows the schools step.
      Callback<String> onSelect = gradeLabel -> {
        ((TbhSignUpAct) getOuter().getActivity()).signUpData.gradeLabel = gradeLabel;
        ((TbhSignUpAct) getOuter().getActivity()).signUpData.gradeCode = grade.code;
        ((TbhSignUpAct) getOuter().getActivity()).showFragment(new TbhSchoolsFrag());
      };
      itemView.headerText.setText(grade.category);
      itemView.nameText.setText(grade.name);
      itemView.nameText.setOnClickListener(GradeClickListeners.create(onSelect, grade));
      // Whether a row shows its category header or its divider depends only on its position, not
      // on the grade's category.
      ViewUtils.setVisible(itemView.headerText, z);
      ViewUtils.setVisible(itemView.divider, z2);
    }

    @Override
    public final List<Grade> getList() {
      return grades;
    }

    private TbhGradesFrag getOuter() {
      return TbhGradesFrag.this;
    }
  }
}
