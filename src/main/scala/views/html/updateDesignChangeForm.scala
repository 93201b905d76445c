package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template5}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import controllers.routes
import forms.DesignChangeForm
import beans.DesignChangeListBean
import models.PartRelation

object updateDesignChangeForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template5[Form[DesignChangeForm], Long, Seq[DesignChangeListBean], Iterable[PartRelation], Lang, Html] {

  def apply(designChangeForm: Form[DesignChangeForm], id: Long, rows: Seq[DesignChangeListBean], addedRelations: Iterable[PartRelation])(implicit lang: Lang): Html = {
    def cells(values: Any*) = Seq[Any](format.raw("\n\t<tr>"), values.map(v => Seq[Any](format.raw("<td>"), _display_(v), format.raw("</td>"))), format.raw("</tr>"))
    // On a validation error both lists are null: the tables are left out.
    _display_ {
      Seq[Any](_display_(main(Messages("dc.title2")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("dc.title2")), format.raw("</h1>\n"),
          _display_(helper.form(routes.DesignChangeController.designChangeCoverModification(id)) {
            createDesignChangeForm.fields(designChangeForm)
          }),
          _display_(if (rows == null) Nil else Seq[Any](format.raw("\n<table>\n\t<tr><th>"), _display_(Messages("dc.header3")), format.raw("</th><th>"),
            _display_(Messages("dc.header4")), format.raw("</th><th>"), _display_(Messages("dc.header5")), format.raw("</th><th>"),
            _display_(Messages("dc.header6")), format.raw("</th></tr>"),
            _display_(rows.map(r => _display_(cells(r.parentBefore, r.childBefore, r.parentAfter, r.childAfter)))), format.raw("\n</table>\n"))),
          _display_(if (addedRelations == null) Nil else Seq[Any](format.raw("\n<h3>"), _display_(Messages("dc.header9")), format.raw("</h3>\n<table>\n\t<tr><th>"),
            _display_(Messages("dc.header5")), format.raw("</th><th>"), _display_(Messages("dc.header6")), format.raw("</th><th>"),
            _display_(Messages("dc.header7")), format.raw("</th></tr>"),
            _display_(addedRelations.toList.map(pr => _display_(cells(pr.parent.head.name, pr.child.head.name, pr.quantity)))), format.raw("\n</table>\n"))),
          _display_(helper.form(routes.DesignChangeController.designChangeCancel(id)) {
            _display_(Seq[Any](format.raw("\n<input type=\"submit\" value=\""), _display_(Messages("dc.btn1")), format.raw("\" class=\"btn\">\n")))
          }),
          format.raw("\n<a href=\""), _display_(routes.DesignChangeController.list(0, "")), format.raw("\">"), _display_(Messages("title7")), format.raw("</a>\n")))
      }))
    }
  }

  def render(designChangeForm: Form[DesignChangeForm], id: Long, rows: Seq[DesignChangeListBean], addedRelations: Iterable[PartRelation], lang: Lang): Html = apply(designChangeForm, id, rows, addedRelations)(lang)

  def f: (Form[DesignChangeForm], Long, Seq[DesignChangeListBean], Iterable[PartRelation]) => (Lang) => Html = (designChangeForm, id, rows, addedRelations) => (lang) => apply(designChangeForm, id, rows, addedRelations)(lang)

  def ref: this.type = this
}
