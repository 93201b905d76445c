package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template5}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import forms.DesignChangeForm
import beans.DesignChangeListBean
import models.PartRelation

object updateDesignChangeForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template5[Form[DesignChangeForm], Long, Seq[DesignChangeListBean], Iterable[PartRelation], Lang, Html] {

  def apply(designChangeForm: Form[DesignChangeForm], id: Long, rows: Seq[DesignChangeListBean], addedRelations: Iterable[PartRelation])(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("updateDesignChangeForm") { format.raw("TODO") }))
    }
  }

  def render(designChangeForm: Form[DesignChangeForm], id: Long, rows: Seq[DesignChangeListBean], addedRelations: Iterable[PartRelation], lang: Lang): Html = apply(designChangeForm, id, rows, addedRelations)(lang)

  def f: (Form[DesignChangeForm], Long, Seq[DesignChangeListBean], Iterable[PartRelation]) => (Lang) => Html = (designChangeForm, id, rows, addedRelations) => (lang) => apply(designChangeForm, id, rows, addedRelations)(lang)

  def ref: this.type = this
}
