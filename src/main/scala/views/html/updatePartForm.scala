package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template4}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import controllers.routes
import forms.PartForm
import models.Part

/**
 * The update part page: the part fields posted as multipart to partModification(id), the part's
 * attachments with show and drop links, and links to delete the part and to its notices and issues.
 * part is null on a validation error: the attachments are then left out.
 */
object updatePartForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template4[Form[PartForm], Long, Part, Lang, Html] {

  def apply(partForm: Form[PartForm], id: Long, part: Part)(implicit lang: Lang): Html = {
    def link(call: play.api.mvc.Call, title: String) = main.link(call, Messages(title))
    _display_ {
      Seq[Any](_display_(main(Messages("part.update")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("part.update")), format.raw("</h1>\n"),
          _display_(helper.form(routes.PartsMasterController.partModification(id), 'enctype -> "multipart/form-data") { createPartForm.fields(partForm) }),
          _display_(if (part == null) Nil else Seq[Any](format.raw("\n<table>\n<tr><th>"), _display_(Messages("list.header5")), format.raw("</th></tr>"),
            _display_(part.atachs.toList.map { atach =>
              Seq[Any](format.raw("\n<tr><td><a href=\""), _display_(routes.AtachController.showAtach(atach.id)), format.raw("\">"),
                _display_(atach.fileName), format.raw("</a></td><td><a href=\""), _display_(routes.AtachController.dropAtach(atach.id)),
                format.raw("\">"), _display_(Messages("list.link14")), format.raw("</a></td></tr>"))
            }),
            format.raw("\n</table>\n"))),
          format.raw("\n<br />"),
          _display_(link(routes.PartsMasterController.partDelete(id), "part.delete")),
          _display_(link(routes.NotifyController.listRecursion(0, id, 0, 9), "part.notices")),
          _display_(link(routes.NotifyController.listRecursion(0, id, 1, 9), "part.issues")),
          _display_(link(routes.PartsMasterController.list(0, ""), "title6")),
          format.raw("\n")))
      }))
    }
  }

  def render(partForm: Form[PartForm], id: Long, part: Part, lang: Lang): Html = apply(partForm, id, part)(lang)

  def f: (Form[PartForm], Long, Part) => (Lang) => Html = (partForm, id, part) => (lang) => apply(partForm, id, part)(lang)

  def ref: this.type = this
}
